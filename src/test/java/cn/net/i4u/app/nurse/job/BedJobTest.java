/*
 * Drives the bed tab of NurseActivity on a 1280 by 800 dp screen against the in-process server. It
 * covers the per-ward bed list, the bed menu, filtering, admitting and editing a patient, moving
 * and transferring, discharge, opening or creating an order, and the quality check. Tests seed
 * patients, orders and plans straight into server.state under its lock through sick, order and
 * careRunning. These record what they made, so discharge can free beds and close orders after each
 * test and keep later free-bed lookups valid. Menus and dialogs are read from the latest popup or
 * dialog that Robolectric recorded, and rows are reached through row.
 */
package cn.net.i4u.app.nurse.job;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhl.tabindicatorview.view.TabIndicatorView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import cn.net.i4u.app.nurse.JobTest;
import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedSickItemRes;
import cn.net.i4u.app.nurse.mvp.view.activity.BedFilterActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.NurseActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.NusreCheckActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderCreateActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderDetailActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.SickAreaBedInActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.BedItemAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.CheckExpListAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.PkgFilterAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.LoadMoreBaseAdapter;
import stub.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bed tab. Patients and orders a test needs are put in the server's state. */
@Config(qualifiers = "w1280dp-h800dp")
public class BedJobTest extends JobTest {
    /**
     * The date-time text form used for the server's admit, out, create, change and start times.
     */
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Every patient this test put on the server, whether seeded directly or admitted through the
     * screen, so discharge can empty their beds.
     */
    private final List<State.Sick> made = new ArrayList<>();
    /**
     * Orders this test seeded; discharge marks them D and drops their plans.
     */
    private final List<State.Order> orders = new ArrayList<>();
    /**
     * Set by openBedTab; every helper that reads the list needs openBedTab to have run first.
     */
    private NurseActivity nurse;
    private RecyclerView beds;

    /** Gives the beds back: the patients and orders a test made leave. */
    @After
    public void discharge() {
        // The server's threads read the same state, so every change to it is made under its lock.
        synchronized (server.state) {
            for (State.Sick s : made) {
                // Only a patient still admitted gets an out time, so one already discharged keeps
                // its own; clearing bedId lets freeBed and sickIn treat the bed as empty again.
                if (s.outTime.isEmpty()) s.outTime = now();
                s.bedId = "";
            }
            for (State.Order o : orders) o.status = "D";
            // Plans are removed when their orderId belongs to one of this test's orders, which
            // includes the plans seeded by filterBeds and careRunning.
            company("C001").plans.removeIf(p -> orders.stream().anyMatch(o -> o.id.equals(p.orderId)));
        }
    }

    @Test
    public void bedsByWard() throws Exception {
        openBedTab();
        // The tab opens on ward A01, whose name the header shows.
        assertEquals("心内科", text(nurse.findViewById(R.id.id_bed_ly_area), R.id.id_bed_tv_area));
        // A bed row shows the patient's name, sex and age in years, from the seeded patient of
        // B0101.
        assertEquals(sickIn("B0101").name + " 男 72岁", text(bedRow("B0101"), R.id.id_tv_item_user));
        // an occupied bed without order: create order, out, change, change out, edit
        View menu = tapBed("B0101");
        // With no order on the bed, the look-order entry is hidden while the five other entries
        // show.
        assertEquals(View.GONE, menu.findViewById(R.id.id_ly_item_look_order).getVisibility());
        for (int id : new int[]{R.id.id_ly_item_create_order, R.id.id_ly_item_out, R.id.id_ly_item_change,
                R.id.id_ly_item_change_out, R.id.id_ly_item_edit}) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, menu.findViewById(R.id.id_ly_item_in).getVisibility());
        popup().dismiss();
        // an empty bed: in and change in only
        String free = freeBed("A01");
        assertEquals(View.VISIBLE, bedRow(free).findViewById(R.id.id_tv_item_null).getVisibility());
        menu = tapBed(free);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.id_ly_item_in).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.id_ly_item_change_in).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.id_ly_item_out).getVisibility());
        popup().dismiss();
        // pull to refresh shows what the server has now
        State.Sick s = sick("A01", true);
        // SwipeRefreshLayout offers no public way to fire its listener, so mListener is read by
        // reflection and onRefresh is called as a pull gesture would.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(nurse.findViewById(R.id.id_srl_bed))).onRefresh();
        // The refreshed row reports status Y once the server's new answer is in the list.
        waitFor(() -> "Y".equals(item(s.bedId).getStatus()));
        assertEquals(s.name, text(bedRow(s.bedId), R.id.id_tv_item_user));
        // the ward picker: 骨科
        click(nurse, R.id.id_bed_ly_area);
        // Row 1 of the ward picker is the second ward; the list is replaced once its first item
        // belongs to A02.
        row(popup().getContentView().findViewById(R.id.id_rv_areas), 1).performClick();
        waitFor(() -> "A02".equals(data().get(0).getAreaId()));
        assertEquals("骨科", text(nurse.findViewById(R.id.id_bed_ly_area), R.id.id_bed_tv_area));
        // The list holds every bed of the ward, occupied or not, so its size equals bedsOf.
        assertEquals(bedsOf("A02"), data().size());
        assertEquals(sickIn("B0201").name + " 男 55岁", text(bedRow("B0201"), R.id.id_tv_item_user));
    }

    @Test
    public void filterBeds() {
        // Both seeded patients are admitted today with an in-service K02 order, and only the first
        // gets a plan with a worker change, so only the change flag separates them.
        State.Sick s = sick("A01", true);
        State.Order o = order(s, "S", "K02");
        order(sick("A01", true), "S", "K02");           // the same criteria, no change pending
        synchronized (server.state) {
            State.Plan p = new State.Plan();
            p.id = server.state.nextId();
            p.orderId = o.id;
            p.changedTime = now();                       // its worker changed today
            company("C001").plans.add(p);
        }
        openBedTab();
        click(nurse, R.id.id_bed_ly_filter);
        // The click starts BedFilterActivity for a result; Robolectric only records the intent, so
        // the test starts the screen from it by hand.
        ShadowActivity.IntentForResult started = shadowOf(nurse).getNextStartedActivityForResult();
        assertEquals(BedFilterActivity.class.getName(), started.intent.getComponent().getClassName());
        BedFilterActivity filter = start(BedFilterActivity.class, started.intent);
        RecyclerView pkgs = filter.findViewById(R.id.escort_recycler_view);
        // The package list gets its adapter once the packages arrive.
        waitFor(() -> pkgs.getAdapter() != null);
        // After this first load, the three packages are kept on the application, which the second
        // opening below reads.
        assertEquals(3, app().getPkgs().size());       // type N packages, now cached
        // Seeded names are "测" followed by an id, so this keyword matches every patient the test
        // made.
        type(filter, R.id.search_edit, "测");
        row(filter.findViewById(R.id.id_bed_filter_rv_time), 1).performClick();      // 今天
        row(pkgs, 1).performClick();                                                 // K02
        click(filter, R.id.id_bed_filter_tv_change);
        click(filter, R.id.id_btn_sure);
        // The result carries the picked indexes and the change flag; -1 defaults make a missing
        // extra fail the checks.
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals(1, result.getIntExtra("timeIndex", -1));
        assertEquals(1, result.getIntExtra("pkgIndex", -1));
        assertTrue(result.getBooleanExtra("change", false));
        // Hands the result to NurseActivity's onActivityResult as the framework would, which
        // reloads the list with these criteria.
        shadowOf(nurse).receiveResult(started.intent, Activity.RESULT_OK, result);
        // of the patients admitted today with a K02 order, only the one whose worker change is pending
        waitFor(() -> data().size() == 1);
        // The one bed left is the patient whose plan has a worker change, flagged Y.
        assertEquals(s.bedId, data().get(0).getId());
        assertEquals("Y", data().get(0).getPendingChange());
        assertEquals("一对多陪护", text(bedRow(s.bedId), R.id.id_tv_item_pkg));
        // opened again: the criteria go back to it, the packages come from the cache
        click(nurse, R.id.id_bed_ly_filter);
        // The filter started again carries the criteria of the last search in its intent.
        Intent again = shadowOf(nurse).getNextStartedActivityForResult().intent;
        assertTrue(again.getBooleanExtra("change", false));
        filter = start(BedFilterActivity.class, again);
        // The package picked before, at position 1, is selected again.
        assertEquals(1, ((PkgFilterAdapter) ((RecyclerView) filter.findViewById(R.id.escort_recycler_view)).getAdapter()).getSelectPosition());
        assertEquals("测", text(filter.getWindow().getDecorView(), R.id.search_edit));
    }

    @Test
    public void filterRefusesEmptyKeywordSearch() {
        // Started with no extras; a search from the keyboard with an empty box shows a toast and
        // keeps the screen open.
        session("13800000000", "C001");
        BedFilterActivity filter = start(BedFilterActivity.class);
        ((EditText) filter.findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", toast());
        assertFalse(filter.isFinishing());
    }

    @Test
    public void admitThenEditPatient() {
        openBedTab();
        String bed = freeBed("A01");
        // The in entry of an empty bed opens the admission form as a dialog.
        tapBed(bed).findViewById(R.id.id_ly_item_in).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // nextId makes the hospital number unique, so it can't match another patient's.
        String code = "ZT" + server.state.nextId();
        ((EditText) d.findViewById(R.id.id_et_sick_code)).setText(code);
        ((EditText) d.findViewById(R.id.id_et_sick_name)).setText("孙红");
        ((EditText) d.findViewById(R.id.id_et_sick_age)).setText("61");
        ((TabIndicatorView) d.findViewById(R.id.id_tab_indicator_view)).getChildAt(1).performClick();   // 女
        d.findViewById(R.id.id_btn_sure).performClick();
        // The row turns Y once the server has admitted the patient and the list reloaded.
        waitFor(() -> "Y".equals(item(bed).getStatus()));
        assertEquals("孙红 女 61岁", text(bedRow(bed), R.id.id_tv_item_user));
        State.Sick s = sickIn(bed);
        // Recorded so discharge frees this bed after the test, since the patient was made by the
        // screen, not by sick.
        made.add(s);
        assertEquals(code, s.code);
        assertEquals("W", s.sex);
        // edit: the form comes filled in
        tapBed(bed).findViewById(R.id.id_ly_item_edit).performClick();
        d = ShadowDialog.getLatestDialog();
        // The edit form opens holding the patient's current values, which include the code typed
        // before.
        assertEquals(code, ((EditText) d.findViewById(R.id.id_et_sick_code)).getText().toString());
        ((EditText) d.findViewById(R.id.id_et_sick_name)).setText("孙红英");
        d.findViewById(R.id.id_btn_sure).performClick();
        waitFor(() -> "孙红英".equals(item(bed).getUserName()));
        assertEquals("孙红英", s.name);
        // Only the name was changed, so the sex from admission must survive the edit.
        assertEquals("W", s.sex);
    }

    @Test
    public void admitNeedsCodeAndName() {
        openBedTab();
        String bed = freeBed("A01");
        tapBed(bed).findViewById(R.id.id_ly_item_in).performClick();
        // An empty form is refused before any request, with a toast asking for the hospital
        // number.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_sure).performClick();
        assertEquals("请输入住院号！", toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the form stays for the input
        // Opens the form again for a second try with only the number filled in.
        tapBed(bed).findViewById(R.id.id_ly_item_in).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.id_et_sick_code)).setText("ZT0");
        d.findViewById(R.id.id_btn_sure).performClick();
        assertEquals("请输入姓名！", toast());
        // Both refusals leave the bed empty on the server.
        assertNull(sickIn(bed));
    }

    @Test
    public void moveToAnotherBed() {
        State.Sick s = sick("A01", true);
        // The target is the first free A02 bed, worked out before the move; the sure button is
        // pressed without tapping a bed, and the patient must land there.
        String from = s.bedId, to = freeBed("A02");
        openBedTab();
        tapBed(from).findViewById(R.id.id_ly_item_change).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView bedList = d.findViewById(R.id.id_rv_bed);
        // The dialog first lists the free beds of the first ward.
        waitFor(() -> bedList.getAdapter().getItemCount() > 0);           // the first ward's free beds
        row(d.findViewById(R.id.id_rv_area), 1).performClick();           // 骨科
        // Choosing 骨科 replaces the list with exactly the free beds of A02.
        waitFor(() -> bedList.getAdapter().getItemCount() == freeBeds("A02"));
        d.findViewById(R.id.id_btn_sure).performClick();
        // The old bed shows N once the list reloads after the move.
        waitFor(() -> "N".equals(item(from).getStatus()));
        assertEquals(to, s.bedId);
        assertEquals("A02", s.areaId);
    }

    @Test
    public void transferOutToAnotherWard() {
        State.Sick s = sick("A01", true);
        String bed = s.bedId;
        openBedTab();
        // a ward chosen and then hidden by the search is no longer the choice
        tapBed(bed).findViewById(R.id.id_ly_item_change_out).performClick();
        Dialog hidden = ShadowDialog.getLatestDialog();
        // Row 1 is picked before the search text hides it, so pressing sure here changes nothing
        // on the server.
        row(hidden.findViewById(R.id.id_rv_areas), 1).performClick();
        ((EditText) hidden.findViewById(R.id.id_et_areas)).setText("神经");
        hidden.findViewById(R.id.id_btn_sure).performClick();
        assertEquals("A01", s.areaId);
        tapBed(bed).findViewById(R.id.id_ly_item_change_out).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.id_et_areas)).setText("神经");
        // Row 0 of the filtered ward list is the ward matching the search, which the server then
        // records as A03.
        row(d.findViewById(R.id.id_rv_areas), 0).performClick();
        d.findViewById(R.id.id_btn_sure).performClick();
        waitFor(() -> "N".equals(item(bed).getStatus()));
        assertEquals("A03", s.areaId);
        // A transfer out empties the bed but leaves outTime empty, so the patient stays admitted
        // and waits in the new ward.
        assertEquals("", s.bedId);
        assertEquals("", s.outTime);
    }

    @Test
    public void dischargeEmptiesTheBed() {
        State.Sick s = sick("A01", true);
        String bed = s.bedId;
        openBedTab();
        tapBed(bed).findViewById(R.id.id_ly_item_out).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.id_btn_sure).performClick();
        waitFor(() -> "N".equals(item(bed).getStatus()));
        // Discharge, unlike a transfer out, sets the out time.
        assertFalse(s.outTime.isEmpty());
    }

    @Test
    public void openOrCreateTheBedsOrder() {
        State.Sick with = sick("A01", true);
        // An order is put on this bed, so its menu offers look-order and leads to
        // OrderDetailActivity with the order id.
        State.Order o = order(with, "A", "K01");
        State.Sick without = sick("A01", true);
        openBedTab();
        tapBed(with.bedId).findViewById(R.id.id_ly_item_look_order).performClick();
        Intent open = shadowOf(nurse).getNextStartedActivityForResult().intent;
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(o.id, open.getStringExtra("id"));
        tapBed(without.bedId).findViewById(R.id.id_ly_item_create_order).performClick();
        Intent create = shadowOf(nurse).getNextStartedActivityForResult().intent;
        assertEquals(OrderCreateActivity.class.getName(), create.getComponent().getClassName());
        // Creating an order passes the patient's id and name to OrderCreateActivity.
        assertEquals(without.id, create.getStringExtra("sickId"));
        assertEquals(without.name, create.getStringExtra("sickName"));
        // the order screen made the order: on its RESULT_OK the list shows it
        order(without, "A", "K03");
        // A RESULT_OK with no data is enough for the list to reload and show the new order's
        // package name.
        shadowOf(nurse).receiveResult(create, Activity.RESULT_OK, null);
        waitFor(() -> "居家照护".equals(item(without.bedId).getPkgName()));
    }

    @Test
    public void transferPatientIn() {
        // A patient in A03 with no bed, which the transfer-in search should find.
        State.Sick waiting = sick("A03", false);
        openBedTab();
        String bed = freeBed("A01");
        tapBed(bed).findViewById(R.id.id_ly_item_change_in).performClick();
        // Change-in starts SickAreaBedInActivity for a result, carrying the ward of the chosen
        // bed.
        Intent started = shadowOf(nurse).getNextStartedActivityForResult().intent;
        assertEquals("心内科", started.getStringExtra("areaName"));
        SickAreaBedInActivity in = start(SickAreaBedInActivity.class, started);
        RecyclerView ward = in.findViewById(R.id.id_rv_sick1);
        waitFor(() -> ward.getAdapter() != null);
        // Before any search, the screen lists every admitted patient of A01, with or without a
        // bed, which is what sicksOf counts.
        assertEquals(sicksOf("A01"), ((LoadMoreBaseAdapter<?>) ward.getAdapter()).getDataList().size());
        // a keyword searches every ward
        type(in, R.id.id_change_in_et_key, waiting.name);
        RecyclerView found = in.findViewById(R.id.id_rv_sick2);
        // The name is unique per run, so exactly one patient is found across the wards.
        waitFor(() -> found.getAdapter() != null && ((LoadMoreBaseAdapter<?>) found.getAdapter()).getDataList().size() == 1);
        // While the search results show, the ward's own list is hidden.
        assertEquals(View.GONE, ward.getVisibility());
        row(found, 0).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The confirmation joins the patient's name and code with the ward name and the bed name.
        assertEquals("确定将" + waiting.name + waiting.code + "转科到心内科" + item(bed).getBedName(),
                text(d.getWindow().getDecorView(), R.id.id_tv_dialog_content));
        d.findViewById(R.id.id_btn_sure).performClick();
        waitForToast("转科入床成功");
        assertTrue(in.isFinishing());
        // The screen closes with RESULT_OK, and the server now puts the patient in the chosen bed.
        assertEquals(Activity.RESULT_OK, shadowOf(in).getResultCode());
        assertEquals(bed, waiting.bedId);
        // Passing the result back makes the bed tab reload and show the patient in that bed.
        shadowOf(nurse).receiveResult(started, Activity.RESULT_OK, null);
        waitFor(() -> waiting.name.equals(item(bed).getUserName()));
    }

    /** The search pages 16 at a time; scrolling to the end asks for the next page. */
    @Test
    public void transferInSearchPages() throws Exception {
        // A unique prefix, with 17 patients, one more than a page of 16, so the second page holds
        // exactly one.
        String tag = "翁" + server.state.nextId();
        for (int i = 0; i < 17; i++) sick("A03", false).name = tag + "-" + i;
        session("13800000000", "C001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SickAreaBedInActivity.class);
        // A bed JSON with only the id and bed name the screen needs.
        intent.putExtra("bedRes", "{\"id\":\"" + freeBed("A01") + "\",\"bedName\":\"03床\"}");
        intent.putExtra("areaName", "心内科");
        intent.putExtra("areaId", "A01");
        SickAreaBedInActivity in = start(SickAreaBedInActivity.class, intent);
        type(in, R.id.id_change_in_et_key, tag);
        RecyclerView found = in.findViewById(R.id.id_rv_sick2);
        // The first page stops at 16 of the 17 matches.
        waitFor(() -> found.getAdapter() != null && ((LoadMoreBaseAdapter<?>) found.getAdapter()).getDataList().size() == 16);
        // Scrolling to the end must ask for the second page.
        swipeUp(found);
        waitFor(() -> ((LoadMoreBaseAdapter<?>) found.getAdapter()).getDataList().size() == 17);
    }

    @Test
    public void qualityCheck() {
        State.Sick s = sick("A01", true);
        // The plan began two days ago with two care items, so both the today and the yesterday
        // lists have two groups.
        careRunning(s);
        openBedTab();
        NusreCheckActivity check = openCheck(s);
        ExpandableListView today = check.findViewById(R.id.id_tv_check_exp_list);
        CheckExpListAdapter list = (CheckExpListAdapter) today.getExpandableListAdapter();
        assertEquals(2, list.getGroupCount());
        assertEquals(2, ((CheckExpListAdapter) ((ExpandableListView) check.findViewById(R.id.id_tv_check_exp_list_ytd))
                .getExpandableListAdapter()).getGroupCount());
        // Position 0 is the first group's row, so this ticks the first care item.
        today.performItemClick(null, 0, 0);                 // tick the first item, then score its second point
        assertTrue(list.getGroup(0).isCheck());
        // Builds the view for child 1 of group 0; its number button's middle child is the score
        // box, set to 6.
        LinearLayout score = (LinearLayout) list.getChildView(0, 1, false, null, today).findViewById(R.id.id_number_button);
        ((EditText) score.getChildAt(1)).setText("6");
        click(check, R.id.id_btn_sure);
        waitForToast("提交成功！");
        assertTrue(check.isFinishing());
        synchronized (server.state) {
            State.CheckReport report = null;
            // Takes the last report for this bed dated today; careRunning removed older ones for
            // the bed.
            for (State.CheckReport k : company("C001").reports) {
                if (k.bedId.equals(s.bedId) && k.date.equals(LocalDate.now().toString())) report = k;
            }
            // The report holds three scores in order, 10, 6 and 5; only 6 was typed, so the other
            // two are values the screen fills in by itself.
            assertEquals(3, report.scores.size());
            assertEquals("10", report.scores.get(0).score);
            assertEquals("6", report.scores.get(1).score);
            assertEquals("5", report.scores.get(2).score);
        }
    }

    @Test
    public void qualityCheckNeedsATickedItem() {
        State.Sick s = sick("A01", true);
        careRunning(s);
        openBedTab();
        NusreCheckActivity check = openCheck(s);
        click(check, R.id.id_btn_sure);
        // Submitting with nothing ticked is refused with a toast, and the screen stays open.
        assertEquals("请至少质控一项陪护内容！", toast());
        assertFalse(check.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private void openBedTab() {
        // Opens a session for C001, starts NurseActivity, switches to tab 1, and waits until the
        // bed list exists and has rows.
        session("13800000000", "C001");
        nurse = start(NurseActivity.class);
        ((CommonTabLayout) nurse.findViewById(R.id.tl_3)).getChildAt(1).performClick();
        waitFor(() -> nurse.findViewById(R.id.id_rv_bed) != null
                && ((RecyclerView) nurse.findViewById(R.id.id_rv_bed)).getAdapter().getItemCount() > 0);
        beds = nurse.findViewById(R.id.id_rv_bed);
        // The tab starts on A01 and lists each of its beds.
        assertEquals(bedsOf("A01"), data().size());
    }

    private NusreCheckActivity openCheck(State.Sick s) {
        // The check entry sends the bed's JSON in the data extra, whose id must be this patient's
        // bed.
        tapBed(s.bedId).findViewById(R.id.id_ly_item_check).performClick();
        Intent started = shadowOf(nurse).getNextStartedActivityForResult().intent;
        assertEquals(s.bedId, new Gson().fromJson(started.getStringExtra("data"), BedSickItemRes.class).getId());
        NusreCheckActivity check = start(NusreCheckActivity.class, started);
        // Returns only once today's checklist has groups, so callers can tick items at once.
        waitFor(() -> ((ExpandableListView) check.findViewById(R.id.id_tv_check_exp_list)).getExpandableListAdapter().getGroupCount() > 0);
        return check;
    }

    private List<BedSickItemRes> data() {
        // The adapter's own list, which the screen replaces on each reload, so it is read afresh
        // each time.
        return ((BedItemAdapter) beds.getAdapter()).getDataList();
    }

    private BedSickItemRes item(String bedId) {
        for (BedSickItemRes r : data()) if (r.getId().equals(bedId)) return r;
        // A bed missing from the list fails the test at once instead of returning null.
        throw new AssertionError("no bed " + bedId);
    }

    private View bedRow(String bedId) {
        // Finds the row by the item's index in the current list.
        return row(beds, data().indexOf(item(bedId)));
    }

    /** Taps the bed; answers the operations menu it opens. */
    private View tapBed(String bedId) {
        // A bed tap opens the operations menu as a popup, whose content is returned.
        bedRow(bedId).performClick();
        return popup().getContentView();
    }

    /**
     * Works for rows off the screen as well as visible ones.
     */
    static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // When the row isn't bound, the list is scrolled and laid out at 1280 by 800 pixels
        // exactly, then searched again; a row still unbound throws at h.itemView.
        if (h == null) {
            rv.scrollToPosition(position);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1280, 800);
            h = rv.findViewHolderForAdapterPosition(position);
        }
        return h.itemView;
    }

    /** An upward swipe that comes to rest at the end of the list. */
    static void swipeUp(RecyclerView rv) throws Exception {
        // dispatchOnScrolled and dispatchOnScrollStateChanged are private in RecyclerView, so they
        // are called by reflection to fire the scroll listeners.
        java.lang.reflect.Method scrolled = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        java.lang.reflect.Method state = RecyclerView.class.getDeclaredMethod("dispatchOnScrollStateChanged", int.class);
        scrolled.setAccessible(true);
        state.setAccessible(true);
        // Binding the last row first puts the list at its end, so the listeners see the end when a
        // scroll of 10 pixels and then an idle state arrive.
        row(rv, rv.getAdapter().getItemCount() - 1);
        scrolled.invoke(rv, 0, 10);
        state.invoke(rv, RecyclerView.SCROLL_STATE_IDLE);
    }

    private static PopupWindow popup() {
        // The menus are popup windows, and the application's shadow keeps the latest one opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String now() {
        // The current local time in DT form, which the server's time fields use.
        return LocalDateTime.now().format(DT);
    }

    /** A patient admitted now, into a free bed of the ward or waiting in it. */
    private State.Sick sick(String areaId, boolean inBed) {
        // The lock covers the id, the free-bed choice and the insert, so nothing else can take the
        // same bed in between.
        synchronized (server.state) {
            State.Sick s = new State.Sick();
            s.id = server.state.nextId();
            // Names start with "测" and codes with "ZT", each followed by the new id, so both are
            // unique.
            s.name = "测" + s.id;
            s.code = "ZT" + s.id;
            s.areaId = areaId;
            // A waiting patient gets an empty bedId; freeBed fails the test when the ward has no
            // free bed.
            s.bedId = inBed ? freeBed(areaId) : "";
            s.admitTime = now();
            company("C001").sicks.add(s);
            // Recorded so discharge empties the bed and closes the patient after the test.
            made.add(s);
            return s;
        }
    }

    private State.Order order(State.Sick s, String status, String pkgId) {
        synchronized (server.state) {
            // The order takes the patient's ward, type H and the given status and package; it is
            // recorded for discharge.
            State.Order o = new State.Order();
            o.id = server.state.nextId();
            o.code = "DD" + o.id;
            o.type = "H";
            o.sickId = s.id;
            o.areaId = s.areaId;
            o.pkgId = pkgId;
            o.status = status;
            o.createTime = now();
            company("C001").orders.add(o);
            orders.add(o);
            return o;
        }
    }

    /** An order in service whose team plan of two care items began two days ago. */
    private void careRunning(State.Sick s) {
        State.Order o = order(s, "S", "K02");
        synchronized (server.state) {
            // Checks left by the bed's earlier patients would otherwise be found by qualityCheck's
            // search for today's report.
            company("C001").reports.removeIf(k -> k.bedId.equals(s.bedId));      // checks of the bed's earlier patients
            State.Plan p = new State.Plan();
            p.id = server.state.nextId();
            p.orderId = o.id;
            p.status = "S";
            p.method = "T";
            p.type = "H";
            p.pkgId = "K02";
            // Begun two days ago, so both today's and yesterday's checklists cover the plan.
            p.startTime = LocalDateTime.now().minusDays(2).format(DT);
            // Two care items, each from 08:00 to 09:00, which become the two groups of each
            // checklist.
            for (String c : new String[]{"翻身", "喂饭"}) {
                JsonObject item = new JsonObject();
                item.addProperty("beginTime", "08:00");
                item.addProperty("endTime", "09:00");
                item.addProperty("content", c);
                p.process.add(item);
            }
            company("C001").plans.add(p);
        }
    }

    private static String freeBed(String areaId) {
        synchronized (server.state) {
            // The first bed, in the company's bed order, with no admitted patient; sickIn takes
            // the lock again, which Java's reentrant monitors allow.
            for (State.Bed b : company("C001").beds) if (b.areaId.equals(areaId) && sickIn(b.id) == null) return b.id;
            throw new AssertionError("no free bed in " + areaId);
        }
    }

    private static int freeBeds(String areaId) {
        synchronized (server.state) {
            int n = 0;
            // Counts the free beds the same way freeBed finds one, so it matches the move dialog's
            // list for a ward.
            for (State.Bed b : company("C001").beds) if (b.areaId.equals(areaId) && sickIn(b.id) == null) n++;
            return n;
        }
    }

    private static int bedsOf(String areaId) {
        synchronized (server.state) {
            int n = 0;
            // Every bed of the ward, occupied or not, as the bed tab lists them.
            for (State.Bed b : company("C001").beds) if (b.areaId.equals(areaId)) n++;
            return n;
        }
    }

    private static int sicksOf(String areaId) {
        synchronized (server.state) {
            int n = 0;
            // Admitted patients of the ward, with or without a bed; discharged ones have an out
            // time and are left out.
            for (State.Sick s : company("C001").sicks) if (s.outTime.isEmpty() && s.areaId.equals(areaId)) n++;
            return n;
        }
    }

    private static State.Sick sickIn(String bedId) {
        synchronized (server.state) {
            // The admitted patient in the bed, or null when the bed is free; a discharged patient
            // who still names the bed doesn't count.
            for (State.Sick s : company("C001").sicks) if (s.outTime.isEmpty() && s.bedId.equals(bedId)) return s;
            return null;
        }
    }
}
