/*
 * Checks the report and workbench screens reached from NurseActivity's tabs. Each test puts orders
 * and plans into the stub server's state, opens a screen through menu(), and compares what the
 * screen shows with the server's own JSON answer fetched over HTTP by ask(). menu() stores the
 * login token ask() sends, so ask() is used only after menu(). Orders made by order() are also
 * kept in a list, and the @After method closes them and drops their plans so later tests see the
 * shared state as before.
 */
package cn.net.i4u.app.nurse.job;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JzvdStd;
import cn.net.i4u.app.nurse.JobTest;
import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CompanyRes;
import cn.net.i4u.app.nurse.mvp.view.activity.CarerBoardActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.CarerWorkerInfoActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.NurseActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderDetailActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.PackageInfoActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.ReportEscapeOrderActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.ReportRealtimeActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.BoardTotalAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.LoadMoreBaseAdapter;
import cn.net.i4u.app.nurse.util.update.ApkVersionCodeUtils;
import stub.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Report and Workbench tabs. Orders and plans are put in the server's state. */
@Config(qualifiers = "w1280dp-h800dp")
public class ReportJobTest extends JobTest {
    /**
     * Formats times the way the server's order and plan fields hold them, to the second.
     */
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Orders made by this test, closed again after it.
     */
    private final List<State.Order> orders = new ArrayList<>();
    /**
     * Set by menu() for tests that read the main screen itself.
     */
    private NurseActivity nurse;
    /**
     * Set by menu() from the login and sent by ask().
     */
    private String token;

    @After
    public void closeOrders() {
        synchronized (server.state) {
            // Status D takes the orders out of the counts other tests read.
            for (State.Order o : orders) o.status = "D";
            // Plans are removed outright when their order is one of this test's orders.
            company("C001").plans.removeIf(p -> orders.stream().anyMatch(o -> o.id.equals(p.orderId)));
        }
    }

    @Test
    public void realtimeReport() throws Exception {
        order("P001", "O", "K02");                                       // to be settled
        // A paid order with one settlement of 36050 hundredths, stamped now so it counts for
        // today.
        State.Order paid = order("P002", "D", "K01");
        synchronized (server.state) {
            State.Settle s = new State.Settle();
            s.type = "P";
            s.cents = 36050;
            s.time = paid.settleTime = now();
            paid.settles.add(s);
        }
        // Tab 2 is the report tab; entry 0 opens the realtime report.
        ReportRealtimeActivity a = start(ReportRealtimeActivity.class, menu(2, 0));
        RecyclerView pkgs = a.findViewById(R.id.id_rv_pkgs);
        waitFor(() -> pkgs.getAdapter() != null);                      // set only by the server's answer
        JsonObject report = ask("getPadNurseOrderReport");
        View v = a.getWindow().getDecorView();
        assertEquals(report.get("sickIn").getAsString(), text(v, R.id.id_report_rtime_tv_in));
        assertEquals(report.get("sickOut").getAsString(), text(v, R.id.id_report_rtime_tv_out));
        assertEquals(report.get("settled").getAsString(), text(v, R.id.id_report_rtime_tv_settle));
        assertEquals(report.get("tobeSettle").getAsString(), text(v, R.id.id_report_rtime_tv_tb_settle));
        // At least the unsettled order made above must be counted.
        assertTrue(Integer.parseInt(text(v, R.id.id_report_rtime_tv_tb_settle)) >= 1);
        // The cast drops the fraction: the 360.5 from this settlement alone gives 360, and other
        // orders can only add to it.
        int total = (int) report.get("totalSettle").getAsFloat();
        assertTrue(total >= 360);
        assertEquals(total + "", text(v, R.id.id_report_rtime_tv_total_settle));
        // Three package rows, one per package; index 1 of the answer's list and row 1 are both
        // K02.
        assertEquals(3, pkgs.getAdapter().getItemCount());
        JsonObject k02 = report.getAsJsonArray("pkgs").get(1).getAsJsonObject();
        View row = BedJobTest.row(pkgs, 1);
        assertEquals("一对多陪护", text(row, R.id.id_tv_item_text));
        assertEquals(k02.get("total").getAsString(), text(row, R.id.id_tv_item_num));
        // Today's count is shown with a plus sign in front.
        assertEquals("+" + k02.get("todayNum").getAsString(), text(row, R.id.id_tv_item_num_add));
    }

    /** Eleven unsettled departures of one month: ten, then the eleventh on scrolling. */
    @Test
    public void escapeOrdersByMonth() throws Exception {
        for (int i = 0; i < 11; i++) {
            State.Order o = order("P001", "Y", "K01");
            // i % 10 keeps all eleven days inside one month, the eleventh sharing the first's day.
            o.escapeTime = "2015-03-1" + (i % 10) + " 10:00:00";
        }
        ReportEscapeOrderActivity a = start(ReportEscapeOrderActivity.class, menu(2, 1));
        // Start and end are the same month, so the range covers exactly these orders.
        pickMonth(a, R.id.id_report_escape_ly_start, 2015, 3);
        pickMonth(a, R.id.id_report_escape_ly_end, 2015, 3);
        assertEquals("2015-03", text(a.getWindow().getDecorView(), R.id.id_report_escape_tv_end));
        click(a, R.id.id_btn_sure);
        RecyclerView rows = a.findViewById(R.id.id_rv_infos);
        LoadMoreBaseAdapter<?> list = (LoadMoreBaseAdapter<?>) rows.getAdapter();
        // The first page holds ten rows.
        waitFor(() -> list.getDataList().size() == 10);
        assertEquals("孙丽", text(BedJobTest.row(rows, 0), R.id.id_item_escape_tv_name));
        // Scrolling to the end loads the next page, bringing in the eleventh.
        BedJobTest.swipeUp(rows);
        waitFor(() -> list.getDataList().size() == 11);
        // The server's total for the same range agrees with the eleven listed.
        assertEquals(11, ask("getPadNurseOrderEscape&startTime=2015-03&endTime=2015-03").get("total").getAsInt());
    }

    @Test
    public void escapeOrdersNoneInRange() throws Exception {
        ReportEscapeOrderActivity a = start(ReportEscapeOrderActivity.class, menu(2, 1));
        pickMonth(a, R.id.id_report_escape_ly_start, 2011, 5);
        pickMonth(a, R.id.id_report_escape_ly_end, 2011, 2);         // before the start: clamped to it
        assertEquals("2011-05", text(a.getWindow().getDecorView(), R.id.id_report_escape_tv_end));
        click(a, R.id.id_btn_sure);
        // An empty range is reported only by toast.
        waitForToast("暂无数据！");
    }

    @Test
    public void carerBoard() throws Exception {
        // Three signed plans: two person plans with workers and one team plan without.
        plan(order("P001", "S", "K01"), "P", "H", "W01");
        plan(order("P002", "S", "K03"), "P", "F", "W04");
        plan(order("P001", "S", "K02"), "T", "H", "");
        CarerBoardActivity a = start(CarerBoardActivity.class, menu(3, 0));
        RecyclerView rv = a.findViewById(R.id.id_board_rv);
        waitFor(() -> rv.getAdapter() != null);
        JsonObject board = ask("getPadNurseDashboard");
        View v = a.getWindow().getDecorView();
        // Each count on screen is the size of the matching list in the answer, except team and
        // hospital, which the answer gives as numbers.
        assertEquals(board.getAsJsonArray("total").size() + "", text(v, R.id.id_board_tv_total_num));
        assertEquals(board.getAsJsonArray("waiting").size() + "", text(v, R.id.id_board_tv_wait_num));
        assertEquals(board.getAsJsonArray("personal").size() + "", text(v, R.id.id_board_tv_personal_num));
        assertEquals(board.get("teamNum").getAsString(), text(v, R.id.id_board_tv_team_num));
        assertEquals(board.get("hospitalNum").getAsString(), text(v, R.id.id_board_tv_inside_num));
        assertEquals(board.getAsJsonArray("outside").size() + "", text(v, R.id.id_board_tv_outside_num));
        // each count switches the one list
        int[] tabs = {R.id.id_board_ly_wait, R.id.id_board_ly_personal, R.id.id_board_ly_team,
                R.id.id_board_ly_inside, R.id.id_board_ly_outside, R.id.id_board_ly_total};
        String[] lists = {"waiting", "personal", "team", "hospital", "outside", "total"};
        for (int i = 0; i < tabs.length; i++) {
            click(a, tabs[i]);
            // Each list shows one row more than the answer's list, and the scan below starts at
            // row 1 for that reason.
            assertEquals(lists[i], board.getAsJsonArray(lists[i]).size() + 1, rv.getAdapter().getItemCount());
        }
        // W01's row: its order and its profile
        BoardTotalAdapter total = (BoardTotalAdapter) rv.getAdapter();
        int at = 1;
        while (!"W01".equals(total.getItem(at).getUserId())) at++;
        View row = BedJobTest.row(rv, at);
        // The row's order field opens the order detail with that order's id.
        row.findViewById(R.id.id_board_tv_order).performClick();
        Intent order = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(total.getItem(at).getOrderId(), order.getStringExtra("id"));
        // The row's user area opens the worker's profile by worker id.
        row.findViewById(R.id.id_board_rl_user).performClick();
        Intent profile = nextStarted();
        assertEquals(CarerWorkerInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("W01", profile.getStringExtra("id"));
    }

    @Test
    public void carerProfile() {
        // Logs in without menu(), since the profile is started directly.
        session("13800000000", "C001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarerWorkerInfoActivity.class);
        intent.putExtra("id", "W01");
        CarerWorkerInfoActivity a = start(CarerWorkerInfoActivity.class, intent);
        View v = a.getWindow().getDecorView();
        waitFor(() -> !text(v, R.id.id_carer_info_tv_name).isEmpty());
        State.Worker w;
        synchronized (server.state) {
            // The profile is compared with the seed's first worker, the one W01 names.
            w = company("C001").workers.get(0);
        }
        assertEquals(w.name, text(v, R.id.id_carer_info_tv_name));
        assertEquals("女", text(v, R.id.id_carer_info_tv_sex));
        assertEquals(w.title, text(v, R.id.id_carer_info_tv_position));
        // Age, height and weight are shown with their units appended.
        assertEquals(w.age + "岁", text(v, R.id.id_carer_info_tv_age));
        assertEquals(w.birthplace, text(v, R.id.id_carer_info_tv_birthplace));
        assertEquals(w.height + "cm", text(v, R.id.id_carer_info_tv_height));
        assertEquals(w.weight + "kg", text(v, R.id.id_carer_info_tv_weight));
        RecyclerView types = a.findViewById(R.id.id_rv_item_types);
        assertEquals(w.serviceTypes.size(), types.getAdapter().getItemCount());
        assertEquals(w.serviceTypes.get(0), text(BedJobTest.row(types, 0), R.id.id_tv_item_text));
        assertEquals(w.certImgs.size(), ((RecyclerView) a.findViewById(R.id.id_rv_item_certs)).getAdapter().getItemCount());
    }

    @Test
    public void packageIntroduction() {
        State.PkgGroup group;
        synchronized (server.state) {
            // The second package's first group gets a video, removed again in the finally block.
            group = company("C001").packages.get(1).groups.get(0);
            group.video.add("clip.mp4");
        }
        try {
            PackageInfoActivity a = start(PackageInfoActivity.class, menu(3, 1));
            RecyclerView pkgs = a.findViewById(R.id.id_rv_pkg), detail = a.findViewById(R.id.id_rv_detail);
            waitFor(() -> pkgs.getAdapter() != null);
            assertEquals(3, pkgs.getAdapter().getItemCount());
            assertEquals("一对一全天陪护", text(BedJobTest.row(detail, 0), R.id.id_tv_item_text));
            assertEquals("250", text(BedJobTest.row(detail, 0), R.id.id_tv_item_value));
            // Tapping the second package replaces the detail list with its rows.
            BedJobTest.row(pkgs, 1).performClick();
            assertEquals("一对多陪护", text(BedJobTest.row(detail, 0), R.id.id_tv_item_text));
            assertEquals("120", text(BedJobTest.row(detail, 0), R.id.id_tv_item_value));
            View g = BedJobTest.row(detail, 1);
            assertEquals("服务内容", text(g, R.id.id_tv_item_group_name));
            JzvdStd video = g.findViewById(R.id.id_item_vp1);
            assertEquals(View.VISIBLE, video.getVisibility());
            String url = server.baseUrl() + "files/clip.mp4";
            // The player is handed the app proxy's form of the file URL, not the URL itself.
            assertEquals(app().getProxy(a).getProxyUrl(url), video.jzDataSource.getCurrentUrl());
        } finally {
            synchronized (server.state) {
                group.video.clear();
            }
        }
    }

    @Test
    public void workbenchShowsCompanyUserAndVersion() {
        // An entry below zero only opens the tab, here the workbench.
        menu(3, -1);
        View v = nurse.getWindow().getDecorView();
        assertEquals("仁爱陪护服务中心", text(v, R.id.business_name));
        assertEquals("张敏", text(v, R.id.user_name));
        // The label is the fixed prefix followed by the installed version name.
        assertEquals("当前版本：" + ApkVersionCodeUtils.getVerName(nurse), text(v, R.id.id_tv_current));
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in with the company as the company list gives it, opens the tab and taps its menu entry. */
    private Intent menu(int tab, int entry) {
        // The token is kept for ask().
        token = session("13800000000", "C001");
        app().setCompanyRes(new Gson().fromJson("{\"clientId\":\"C001\",\"name\":\"仁爱陪护服务中心\",\"userName\":\"张敏\","
                + "\"bArea\":\"BA03\",\"roleCode\":\"R616\"}", CompanyRes.class));
        nurse = start(NurseActivity.class);
        ((CommonTabLayout) nurse.findViewById(R.id.tl_3)).getChildAt(tab).performClick();
        // Drains the looper so the tab switch has taken effect before its menu is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (entry < 0) return null;
        // Tab 2 holds the report menu; any other tab is read as the workspace menu.
        RecyclerView menus = nurse.findViewById(tab == 2 ? R.id.id_rv_report : R.id.id_rv_workspace);
        BedJobTest.row(menus, entry).performClick();
        // Returns the intent the entry launched, for the caller to start.
        return nextStarted();
    }

    private static void pickMonth(android.app.Activity a, int field, int year, int month) {
        // Tapping the field opens the year and month popup, which is then the latest popup.
        click(a, field);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) pop.findViewById(R.id.id_pop_year_picker)).setValue(year);
        ((NumberPicker) pop.findViewById(R.id.id_pop_month_picker)).setValue(month);
        // Confirming applies the pickers' values to the field.
        pop.findViewById(R.id.id_btn_pop_sure).performClick();
    }

    /** The server's own answer to the action. */
    private JsonObject ask(String action) throws Exception {
        // The action string can carry its own parameters, as the escape test's month range shows.
        URL url = new URL(server.baseUrl() + "mobileApi/MobileService?clientId=C001&token=" + token + "&action=" + action);
        try (InputStream in = url.openStream()) {
            // Only the answer's data object is returned.
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    private static String now() {
        // The local clock, so orders and plans made now count as today's.
        return LocalDateTime.now().format(DT);
    }

    /**
     * Every order here is a ward order in area A01, remembered for closing after the test.
     */
    private State.Order order(String caredId, String status, String pkgId) {
        synchronized (server.state) {
            State.Order o = new State.Order();
            o.id = server.state.nextId();
            o.code = "DD" + o.id;
            o.type = "H";
            o.caredId = caredId;
            o.areaId = "A01";
            o.areaName = "心内科";
            o.pkgId = pkgId;
            o.status = status;
            o.createTime = now();
            company("C001").orders.add(o);
            orders.add(o);
            return o;
        }
    }

    /**
     * Always a signed plan starting now, with the order's package; it is removed after the test
     * through its order id.
     */
    private void plan(State.Order o, String method, String type, String workerId) {
        synchronized (server.state) {
            State.Plan p = new State.Plan();
            p.id = server.state.nextId();
            p.orderId = o.id;
            p.status = "S";
            p.method = method;
            p.type = type;
            p.pkgId = o.pkgId;
            p.workerId = workerId;
            p.startTime = now();
            company("C001").plans.add(p);
        }
    }
}
