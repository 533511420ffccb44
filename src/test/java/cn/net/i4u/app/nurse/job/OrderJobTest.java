/*
 * Robolectric tests that drive the order screens (order list tab, filter, order wizard,
 * cared-person picker and editor) against an in-process stub server whose State the tests read and
 * change directly, always inside synchronized (server.state). Each test seeds data through the
 * person and order helpers, starts a screen, then polls with waitFor until adapters, layouts or
 * fields show the server's answer. Screens are chained by hand: nextStarted yields the intent a
 * screen launched, start opens that target, and shadowOf(...).receiveResult carries its result
 * back to the caller. The list helper forces a measure and layout so RecyclerView rows exist to
 * tap, and drag and pullDown stand in for finger gestures.
 */
package cn.net.i4u.app.nurse.job;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.gson.Gson;
import com.zhl.tabindicatorview.view.TabIndicatorView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.net.i4u.app.nurse.JobTest;
import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonRes;
import cn.net.i4u.app.nurse.mvp.view.activity.FilterActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.NurseActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.NursePeopleCreateActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.NursePeoplesActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderCreateActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderDetailActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.PlanCreateActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.AreaFilterAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.StateAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.LoadMoreBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.fragment.StateFragment;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;
import stub.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Orders tab, its filter, the order wizard and the cared persons. */
public class OrderJobTest extends JobTest {

    @Test
    public void browseOrdersByStatus() {
        // Seventeen status-A orders plus one status-S order: the test expects the A tab's first
        // page to stop at 16 rows and a swipe to the end to fetch more.
        session("13800000000", "C001");
        State.CaredPerson p = person("浏览甲");
        State.Order last = null;
        // last keeps the most recently added A order; the assertion below expects it on row 0, so
        // the list is read newest first.
        for (int i = 0; i < 17; i++) last = order(p.id, "K01", "", "A");
        // The single S order gives the A tab something it must leave out.
        order(p.id, "K01", "", "S");
        NurseActivity a = start(NurseActivity.class);
        StateFragment f = ordersTab(a);
        ((TabLayout) f.getView().findViewById(R.id.id_tl_order)).getTabAt(1).select();   // 沟通中 A
        LoadLayout l = f.getView().findViewById(R.id.ll_base);
        // Waits for both the layout state and exactly 16 data rows, so a page still arriving
        // cannot pass the check.
        waitFor(() -> l.getLayoutState() == 2 && items(f) == 16);
        RecyclerView rv = list(f.getView(), R.id.id_rv_order);
        assertEquals("浏览甲", text(rv.getChildAt(0), R.id.name));
        assertEquals(last.code, text(rv.getChildAt(0), R.id.num));

        // Dragging to the end should make the adapter append the next page, so the data list grows
        // past 16.
        swipeUp(rv);
        waitFor(() -> items(f) > 16);
        // Index 16 is the first entry of the appended page, read from the data list because that
        // row may not be laid out.
        assertEquals("浏览甲", ((StateAdapter) rv.getAdapter()).getDataList().get(16).getName());

        // Added after the list loaded, so it can only show up through the refresh below; being
        // newest it must land on row 0.
        State.Order first = order(p.id, "K02", "", "A");
        rv.scrollToPosition(0);
        // Scrolling back to the top and letting it settle matters because SwipeRefreshLayout only
        // takes a pull while its child cannot scroll further up; otherwise the drag would just
        // scroll the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SwipeRefreshLayout srl = f.getView().findViewById(R.id.id_srl_order);
        pullDown(srl);
        assertTrue(srl.isRefreshing());
        // A refresh replaces rather than appends: the count drops back to 16 and the new order
        // leads. The list is fetched again through list() so its rows are laid out afresh.
        waitFor(() -> items(f) == 16 && !srl.isRefreshing() && first.code.equals(text(list(f.getView(), R.id.id_rv_order).getChildAt(0), R.id.num)));
        tap(list(f.getView(), R.id.id_rv_order), 0);
        // Tapping a row starts the detail screen with the order's id under the "id" extra.
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.id, detail.getStringExtra("id"));
    }

    @Test
    public void emptyFirstPageShowsEmptyStateAndEditIconOpensWizard() {
        session("13800000000", "C001");
        List<State.Order> kept;
        // Empties the company's orders under the lock so the first page comes back empty and the
        // layout lands in state 4.
        synchronized (server.state) {
            kept = new ArrayList<>(company("C001").orders);
            company("C001").orders.clear();
        }
        try {
            NurseActivity a = start(NurseActivity.class);
            StateFragment f = ordersTab(a);
            assertEquals(4, ((LoadLayout) f.getView().findViewById(R.id.ll_base)).getLayoutState());
        } finally {
            synchronized (server.state) {
                company("C001").orders.addAll(0, kept);
            }
        }
        // A fresh activity with the orders back in place checks the edit icon, which opens the
        // wizard with flag "order".
        NurseActivity a = start(NurseActivity.class);
        StateFragment f = ordersTab(a);
        f.getView().findViewById(R.id.id_img_home_edit).performClick();
        Intent create = nextStarted();
        assertEquals(OrderCreateActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("order", create.getStringExtra("flag"));
    }

    @Test
    public void filterOrders() {
        session("13800000000", "C001");
        State.CaredPerson p = person("筛选乙");
        // Three orders differing in package and area; only this one matches both the K02 package
        // and the A02 area.
        State.Order wanted = order(p.id, "K02", "A02", "A");
        order(p.id, "K02", "A01", "A");
        order(p.id, "K01", "A02", "A");
        NurseActivity a = start(NurseActivity.class);
        StateFragment f = ordersTab(a);
        f.getView().findViewById(R.id.ll_filter).performClick();
        // The filter screen is not opened by Robolectric; the test starts it itself from the
        // intent the tab launched.
        Intent open = nextStarted();
        FilterActivity filter = start(FilterActivity.class, open);
        // Each filter list must show its three rows, and the app's cached areas and packages must
        // hold the same three each.
        waitFor(() -> list(filter, R.id.ward_recycler_view).getChildCount() == 3
                && list(filter, R.id.escort_recycler_view).getChildCount() == 3);
        assertEquals(3, app().getAreas().size());
        assertEquals(3, app().getPkgs().size());
        type(filter, R.id.search_edit, "筛选乙");
        tap(list(filter, R.id.ward_recycler_view), 1);     // 骨科 A02
        tap(list(filter, R.id.escort_recycler_view), 1);   // K02
        click(filter, R.id.id_btn_sure);
        assertTrue(filter.isFinishing());
        // Robolectric does not route results between activities, so the filter's result intent is
        // handed to the tab's activity by hand.
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(() -> items(f) == 1);
        assertEquals(wanted.code, text(list(f.getView(), R.id.id_rv_order).getChildAt(0), R.id.num));
    }

    @Test
    public void filterResetClearsTheChoiceAndEmptySearchIsRefused() {
        session("13800000000", "C001");
        // Prefilled keyword and indexes test that the filter screen restores a previous choice.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("keyword", "王").putExtra("areaIndex", 2).putExtra("pkgIndex", 0);
        FilterActivity filter = start(FilterActivity.class, open);
        waitFor(() -> list(filter, R.id.ward_recycler_view).getChildCount() == 3
                && list(filter, R.id.escort_recycler_view).getChildCount() == 3);
        assertEquals("王", text(filter.getWindow().getDecorView(), R.id.search_edit));
        assertEquals(2, ((AreaFilterAdapter) list(filter, R.id.ward_recycler_view).getAdapter()).getSelectPosition());

        // Clearing the search box and pressing the keyboard's search action must raise the
        // empty-search toast and leave the screen open.
        type(filter, R.id.search_edit, "");
        ((EditText) filter.findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", toast());
        assertTrue(!filter.isFinishing());

        // Cancel acts as a reset: the following confirm answers an empty keyword and -1 for both
        // indexes.
        click(filter, R.id.id_btn_cancel);
        click(filter, R.id.id_btn_sure);
        Intent back = shadowOf(filter).getResultIntent();
        assertEquals("", back.getStringExtra("keyword"));
        // The getIntExtra default is 0, so reading -1 proves the screen wrote the extra rather
        // than leaving it out.
        assertEquals(-1, back.getIntExtra("areaIndex", 0));
        assertEquals(-1, back.getIntExtra("pkgIndex", 0));
    }

    @Test
    public void filterWhoseListsFailAnswersTheGivenOrResetChoice() {
        // The stub refuses company C999, so both lists fail and the screen must still answer.
        session("13800000000", "C999");                      // no access: neither list loads
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("areaIndex", 2).putExtra("pkgIndex", 0);
        FilterActivity filter = start(FilterActivity.class, open);
        waitForToast("您无权访问该机构");
        click(filter, R.id.id_btn_sure);
        // Defaults of -1 here mean the returned 2 and 0 must be the given choice passed back
        // unchanged although the lists never loaded.
        assertEquals(2, shadowOf(filter).getResultIntent().getIntExtra("areaIndex", -1));
        assertEquals(0, shadowOf(filter).getResultIntent().getIntExtra("pkgIndex", -1));
        // A second screen from the same intent checks that reset still yields -1 for both even
        // with no lists.
        FilterActivity reset = start(FilterActivity.class, open);
        click(reset, R.id.id_btn_cancel);
        click(reset, R.id.id_btn_sure);
        assertEquals(-1, shadowOf(reset).getResultIntent().getIntExtra("areaIndex", 0));
        assertEquals(-1, shadowOf(reset).getResultIntent().getIntExtra("pkgIndex", 0));
    }

    @Test
    public void createHomeCareOrder() {
        session("13800000000", "C001");
        State.CaredPerson p = person("下单丙");
        NurseActivity a = start(NurseActivity.class);
        StateFragment f = ordersTab(a);
        f.getView().findViewById(R.id.id_img_home_edit).performClick();
        Intent open = nextStarted();
        // openWizard returns only after the tag groups, packages and cities have loaded.
        OrderCreateActivity w = openWizard(open);

        pickPerson(w, "下单丙");
        click(w, R.id.id_ly_order_create_pkg);
        tap(list(popup(), R.id.id_rv_nurse_pkgs), 2);                    // K03 居家照护
        click(w, R.id.id_ly_order_create_city);
        tap(list(popup(), R.id.id_rv_nurse_city), 0);
        // Confirming the city popup after tapping row 0 fills the city label with the province and
        // city names.
        popup().findViewById(R.id.id_btn_pop_sure).performClick();
        assertEquals("北京市 北京市", text(w.getWindow().getDecorView(), R.id.id_tv_order_create_city));
        type(w, R.id.id_et_order_create_address, "朝阳路1号");
        click(w, R.id.id_ly_order_create_time);
        // Accepting the date dialog's default, so the stored start time is only checked for being
        // non-empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        type(w, R.id.id_et_order_create_days, "7");
        type(w, R.id.id_et_order_create_tel, "13600000000");
        type(w, R.id.id_et_order_create_name, "李先生");
        // Next moves from the first page to the tag page, which becomes visible.
        click(w, R.id.id_btn_order_create_next);
        assertEquals(View.VISIBLE, w.findViewById(R.id.id_ly_order_create_tags).getVisibility());

        RecyclerView groups = list(w, R.id.id_rv_order_tags);
        tap(list(groups.getChildAt(0), R.id.id_rv_item), 1);             // T12 半自理
        click(w, R.id.id_btn_order_create_submit);
        waitFor(() -> w.findViewById(R.id.id_ly_order_create_success).getVisibility() == View.VISIBLE);

        State.Order o;
        synchronized (server.state) {
            // The stub appends new orders, so the last entry is the one just submitted; type F is
            // the home-care kind these orders carry.
            List<State.Order> orders = company("C001").orders;
            o = orders.get(orders.size() - 1);
            assertEquals(p.id, o.caredId);
            assertEquals("F", o.type);
            assertEquals("K03", o.pkgId);
            assertEquals("1101", o.cityId);
            assertEquals("朝阳路1号", o.address);
            assertEquals("7", o.days);
            assertEquals("T12", o.tags);
            assertTrue(o.startTime.length() > 0);
        }
        // The plan button sends the order detail on, so the test waits for the wizard's
        // orderDetailRes field to be filled first.
        waitFor(() -> loaded(w, "orderDetailRes"));
        click(w, R.id.id_btn_order_create_plan);
        Intent plan = nextStarted();
        assertEquals(PlanCreateActivity.class.getName(), plan.getComponent().getClassName());
        // The plan intent carries the order detail as JSON; finding the id pair proves it is this
        // order.
        assertTrue(plan.getStringExtra("orderDetail").contains("\"id\":\"" + o.id + "\""));
        // Opening the plan screen also finishes the wizard with RESULT_OK, which the orders tab
        // reacts to below.
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());
        assertTrue(w.isFinishing());

        // Passing RESULT_OK back to the tab makes it reload, bringing the new order to row 0.
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, null);
        waitFor(() -> items(f) > 0 && o.code.equals(text(list(f.getView(), R.id.id_rv_order).getChildAt(0), R.id.num)));
        assertEquals("下单丙", text(list(f.getView(), R.id.id_rv_order).getChildAt(0), R.id.name));
    }

    @Test
    public void wizardRefusesMissingPersonPackageAndAddress() {
        session("13800000000", "C001");
        person("漏填丁");
        OrderCreateActivity w = openWizard(new Intent(RuntimeEnvironment.getApplication(), OrderCreateActivity.class)
                .putExtra("flag", "order"));
        // Each press of Next checks one missing field, in order: cared person, package, then home
        // address.
        click(w, R.id.id_btn_order_create_next);
        assertEquals("请选择陪护对象", toast());
        pickPerson(w, "漏填丁");
        click(w, R.id.id_btn_order_create_next);
        assertEquals("请选择意向套餐", toast());
        click(w, R.id.id_ly_order_create_pkg);
        tap(list(popup(), R.id.id_rv_nurse_pkgs), 0);
        click(w, R.id.id_ly_order_create_city);
        // Confirming the city popup without tapping a row, so only the address is still missing at
        // the next press.
        popup().findViewById(R.id.id_btn_pop_sure).performClick();
        click(w, R.id.id_btn_order_create_next);
        assertEquals("请输入居家地址", toast());
        // After every refusal the wizard stays on its first page.
        assertEquals(View.VISIBLE, w.findViewById(R.id.id_ly_order_create_one).getVisibility());
    }

    @Test
    public void hospitalOrderForAPatientSkipsThePickerAndCity() {
        session("13800000000", "C001");
        State.Sick sick = new State.Sick();
        // A patient (sick) is seeded under the lock with its own id and area; the wizard is opened
        // for it through sickId and sickName.
        synchronized (server.state) {
            sick.id = server.state.nextId();
            sick.name = "住院辛";
            sick.areaId = "A03";
            company("C001").sicks.add(sick);
        }
        OrderCreateActivity w = openWizard(new Intent(RuntimeEnvironment.getApplication(), OrderCreateActivity.class)
                .putExtra("sickId", sick.id).putExtra("sickName", sick.name));
        // For a patient the city row is hidden and the person row starts nothing, so nextStarted
        // yields null.
        assertEquals(View.GONE, w.findViewById(R.id.id_ly_order_create_city).getVisibility());
        click(w, R.id.id_ly_order_create_object);
        assertEquals(null, nextStarted());
        click(w, R.id.id_ly_order_create_pkg);
        tap(list(popup(), R.id.id_rv_nurse_pkgs), 1);
        // Submitted with no tag chosen; the stored order carries the patient id, type H and an
        // empty city id.
        click(w, R.id.id_btn_order_create_next);
        click(w, R.id.id_btn_order_create_submit);
        waitFor(() -> w.findViewById(R.id.id_ly_order_create_success).getVisibility() == View.VISIBLE);
        synchronized (server.state) {
            List<State.Order> orders = company("C001").orders;
            State.Order o = orders.get(orders.size() - 1);
            assertEquals(sick.id, o.sickId);
            assertEquals("K02", o.pkgId);
            assertEquals("H", o.type);
            assertEquals("", o.cityId);
        }
        // Returning to the list also finishes the wizard with RESULT_OK.
        click(w, R.id.id_btn_order_create_back_list);
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());
    }

    @Test
    public void pickCaredPersonBySearch() {
        session("13800000000", "C001");
        State.CaredPerson p = person("搜寻戊");
        OrderCreateActivity w = openWizard(new Intent(RuntimeEnvironment.getApplication(), OrderCreateActivity.class)
                .putExtra("flag", "order"));
        // pickPerson returns the picker's JSON, parsed here to check it names the seeded person's
        // id.
        assertEquals(p.id, new Gson().fromJson(pickPerson(w, "搜寻戊"), CaredPersonRes.class).getId());
        assertEquals("搜寻戊", text(w.getWindow().getDecorView(), R.id.id_tv_order_create_object));
    }

    @Test
    public void caredPersonsComeFifteenToAPage() {
        session("13800000000", "C001");
        // Sixteen persons share a name prefix and one does not, so the search below matches
        // exactly sixteen.
        for (int i = 0; i < 16; i++) person("分页" + i);
        person("其他");
        NursePeoplesActivity list = start(NursePeoplesActivity.class);
        waitFor(() -> list(list, R.id.id_rv_nurse_people).getAdapter() != null);
        type(list, R.id.id_et_cared_person, "分页");
        // Row 0 holds the last one added, so the picker also lists newest first.
        waitFor(() -> "分页15".equals(text(list(list, R.id.id_rv_nurse_people).getChildAt(0), R.id.id_item_cared_name)));
        // A full first page of 15 persons plus the footer row gives 16 items.
        assertEquals(16, list(list, R.id.id_rv_nurse_people).getAdapter().getItemCount());   // 15 + footer
        swipeUp(list(list, R.id.id_rv_nurse_people));
        // The swipe loads the one remaining match: 16 persons plus the footer make 17.
        waitFor(() -> list(list, R.id.id_rv_nurse_people).getAdapter().getItemCount() == 17);
    }

    @Test
    public void addCaredPersonFromThePicker() {
        session("13800000000", "C001");
        NursePeoplesActivity picker = start(NursePeoplesActivity.class);
        // The toolbar's right icon opens the create screen, which the test starts from the
        // captured intent.
        picker.findViewById(R.id.iv_toolbar_right).performClick();
        Intent open = nextStarted();
        NursePeopleCreateActivity c = start(NursePeopleCreateActivity.class, open);
        ((TabIndicatorView) c.findViewById(R.id.id_tab_indicator_view)).getChildAt(1).performClick();
        type(c, R.id.id_et_cared_person_name, "新增己");
        type(c, R.id.id_et_cared_person_idcard, "110101199001011234");
        type(c, R.id.id_et_cared_person_phone, "13500000000");
        type(c, R.id.id_et_cared_person_height, "165");
        type(c, R.id.id_et_cared_person_weight, "55");
        click(c, R.id.id_btn_cared_person_submit);
        waitFor(c::isFinishing);
        // The create screen answers the new person as JSON under "cared_person"; its id locates
        // the stored record.
        CaredPersonRes back = new Gson().fromJson(shadowOf(c).getResultIntent().getStringExtra("cared_person"), CaredPersonRes.class);
        synchronized (server.state) {
            State.CaredPerson p = find(back.getId());
            assertEquals("新增己", p.name);
            assertEquals("W", p.sex);
            assertEquals("110101199001011234", p.cardId);
            assertEquals("13500000000", p.phone);
            assertEquals("165", p.height);
            assertEquals("55", p.weight);
        }
        // Given the new person, the picker finishes at once and passes the same person on to its
        // own caller.
        shadowOf(picker).receiveResult(open, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        assertTrue(picker.isFinishing());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("cared_person").contains(back.getId()));
    }

    @Test
    public void editCaredPersonFromOrderDetail() {
        session("13800000000", "C001");
        State.CaredPerson p = person("编辑庚");
        State.Order o = order(p.id, "K01", "", "A");
        int count;
        // Sex and card id are set on the server's record directly, and the person count is kept to
        // show an edit adds no one.
        synchronized (server.state) {
            p.sex = "W";
            p.cardId = "110101198001011111";
            count = company("C001").caredPersons.size();
        }
        OrderDetailActivity d = start(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", o.id));
        waitFor(() -> "编辑庚".equals(text(d.getWindow().getDecorView(), R.id.name)));
        // The edit row opens the create screen prefilled from the order's cared person.
        click(d, R.id.ll_edit);
        Intent open = nextStarted();
        NursePeopleCreateActivity c = start(NursePeopleCreateActivity.class, open);
        assertEquals("110101198001011111", text(c.getWindow().getDecorView(), R.id.id_et_cared_person_idcard));
        type(c, R.id.id_et_cared_person_phone, "13511111111");
        click(c, R.id.id_btn_cared_person_submit);
        waitFor(c::isFinishing);
        synchronized (server.state) {
            // Same count and the new phone on the same record: the edit updated the person, and
            // sex and card id came through unchanged.
            assertEquals(count, company("C001").caredPersons.size());
            assertEquals("13511111111", p.phone);
            assertEquals("W", p.sex);
            assertEquals("110101198001011111", p.cardId);
        }
        // Handing the result back makes the detail screen reload and show the new phone.
        shadowOf(d).receiveResult(open, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        waitFor(() -> "13511111111".equals(text(d.getWindow().getDecorView(), R.id.phone)));
    }

    @Test
    public void caredPersonWithoutNameIsRefused() {
        session("13800000000", "C001");
        NursePeopleCreateActivity c = start(NursePeopleCreateActivity.class);
        type(c, R.id.id_et_cared_person_phone, "13500000000");
        // Submitting without a name raises the missing-name toast and keeps the screen open.
        click(c, R.id.id_btn_cared_person_submit);
        assertEquals("请输入姓名", toast());
        assertTrue(!c.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private static State.CaredPerson person(String name) {
        // Locks the shared state, takes a fresh id from nextId and adds the person to company C001
        // with only a name set.
        synchronized (server.state) {
            State.CaredPerson p = new State.CaredPerson();
            p.id = server.state.nextId();
            p.name = name;
            company("C001").caredPersons.add(p);
            return p;
        }
    }

    /**
     * Linear scan of C001's cared persons, null when no id matches; it takes no lock itself, so
     * callers hold server.state as the test above does.
     */
    private static State.CaredPerson find(String id) {
        for (State.CaredPerson p : company("C001").caredPersons) if (p.id.equals(id)) return p;
        return null;
    }

    /**
     * Seeds a C001 order under the lock; the code is "DD" plus the new id, so codes are unique as
     * long as ids are, and the type is always F.
     */
    private static State.Order order(String caredId, String pkgId, String areaId, String status) {
        synchronized (server.state) {
            State.Order o = new State.Order();
            o.id = server.state.nextId();
            o.code = "DD" + o.id;
            o.type = "F";
            o.caredId = caredId;
            o.pkgId = pkgId;
            o.areaId = areaId;
            o.status = status;
            o.createTime = "2026-01-01 10:00:00";
            company("C001").orders.add(o);
            return o;
        }
    }

    /** The Orders tab of NurseActivity once its first page has been answered. */
    static StateFragment ordersTab(NurseActivity a) {
        // Keeps the last StateFragment the manager holds, then waits until the load layout has
        // left state 1.
        StateFragment f = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof StateFragment) f = (StateFragment) x;
        assertNotNull(f);
        LoadLayout l = f.getView().findViewById(R.id.ll_base);
        waitFor(() -> l.getLayoutState() != 1);
        return f;
    }

    /**
     * Counts the adapter's data list rather than child views, so rows not yet laid out still
     * count; 0 while no adapter is set.
     */
    private static int items(StateFragment f) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) f.getView().findViewById(R.id.id_rv_order)).getAdapter();
        return ad == null ? 0 : ((StateAdapter) ad).getDataList().size();
    }

    /**
     * Waits for two tag groups and for the pkgs and cityList fields, since the wizard keeps those
     * answers hidden until their rows are tapped.
     */
    private static OrderCreateActivity openWizard(Intent open) {
        OrderCreateActivity w = start(OrderCreateActivity.class, open);
        waitFor(() -> list(w, R.id.id_rv_order_tags).getChildCount() == 2 && loaded(w, "pkgs") && loaded(w, "cityList"));
        return w;
    }

    /** True once the screen's field holds the server's answer (the wizard shows none of it until tapped). */
    static boolean loaded(Object o, String field) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(o) != null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps the cared-person row, searches name in the picker, taps the match, hands it back. */
    private static String pickPerson(OrderCreateActivity w, String name) {
        click(w, R.id.id_ly_order_create_object);
        Intent open = nextStarted();
        assertEquals(NursePeoplesActivity.class.getName(), open.getComponent().getClassName());
        NursePeoplesActivity picker = start(NursePeoplesActivity.class, open);
        RecyclerView rv = picker.findViewById(R.id.id_rv_nurse_people);
        waitFor(() -> rv.getAdapter() != null);
        // Types the name one character longer each round; for a three-character name that is three
        // searches, each awaited before the next.
        for (int i = 1; i <= name.length(); i++) {           // each keystroke searches; each answer is awaited
            String typed = name.substring(0, i);
            ((LoadMoreBaseAdapter<?>) rv.getAdapter()).removeAll();   // so the last answer's rows can't pass for this one's
            type(picker, R.id.id_et_cared_person, typed);
            int rows;
            synchronized (server.state) {
                // Expected rows are the matches capped at a page of 15 plus the footer: 20 matches
                // give 16, one match gives 2.
                rows = (int) Math.min(15, company("C001").caredPersons.stream().filter(p -> p.name.contains(typed)).count()) + 1;
            }
            waitFor(() -> rv.getAdapter().getItemCount() == rows);
        }
        // Exactly one match plus the footer, so the full name must be unique among the company's
        // persons containing it.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(name, text(list(picker, R.id.id_rv_nurse_people).getChildAt(0), R.id.id_item_cared_name));
        tap(list(picker, R.id.id_rv_nurse_people), 0);
        assertTrue(picker.isFinishing());
        shadowOf(w).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return shadowOf(picker).getResultIntent().getStringExtra("cared_person");
    }

    private static View popup() {
        // The latest popup window, so it is only right straight after the click that opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    /** The list, laid out (at its own size, or a large one while it has none) so its rows exist. */
    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // An unlaid list has zero size, so it gets 1000 by 1500 pixels; a list already 720 wide
        // keeps 720.
        int w = rv.getWidth() > 0 ? rv.getWidth() : 1000, h = rv.getHeight() > 0 ? rv.getHeight() : 1500;
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + w, rv.getTop() + h);
        return rv;
    }

    private static void tap(RecyclerView rv, int position) {
        // performClick posts work such as starting screens or loading, so the main looper is
        // drained before returning.
        rv.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag up the list that comes to rest, as a scroll to its end. */
    private static void swipeUp(RecyclerView rv) {
        // Starts 10 pixels above the list's bottom edge and drags 3000 pixels upward.
        drag(rv, rv.getHeight() - 10, -3000);
    }

    /**
     * A finger drag down from the top of the list, past the refresh distance. The layout tells its
     * OnRefreshListener once the spinner's animation ends, which never happens under Robolectric
     * (it does not draw), so the listener is told here as the layout would.
     */
    private static void pullDown(SwipeRefreshLayout v) {
        // Starts 10 pixels from the top and drags 800 pixels down.
        drag(v, 10, 800);
        try {
            java.lang.reflect.Field l = SwipeRefreshLayout.class.getDeclaredField("mListener");
            l.setAccessible(true);
            // The listener is only told when the drag really set the layout refreshing, so a
            // failed pull still fails the test's isRefreshing check.
            if (v.isRefreshing()) ((SwipeRefreshLayout.OnRefreshListener) l.get(v)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static void drag(View v, int y0, int dy) {
        // Down, twenty moves 50 ms apart, then a last move and up at 2000 ms; dy is multiplied
        // before dividing, so for -3000 each step is exactly -150.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
        for (int i = 1; i <= 20; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 100, y0 + dy * i / 20, 0));
        }
        // The final move repeats the end point after a long pause, so no fling velocity remains
        // when the finger lifts.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 100, y0 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, y0 + dy, 0));
        // Two seconds of main-looper time let scroll animations and the loads they trigger run
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
