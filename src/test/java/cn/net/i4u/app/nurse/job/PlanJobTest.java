package cn.net.i4u.app.nurse.job;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.net.i4u.app.nurse.JobTest;
import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.ChangeNurseWorkerActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderDetailActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.PlanCreateActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.PlanDetailActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.PlanSignActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.SignatureActivity;
import cn.net.i4u.app.nurse.mvp.view.widget.DrawingWithBezier;
import stub.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlanJobTest extends JobTest {

    /** Starts the server (and sets nurse.baseUrl) before the first test's application is created. */
    @BeforeClass
    public static void serverFirst() {
        assertNotNull(server.baseUrl());
    }

    // ------------------------------------------------------------------ J25 create / edit

    @Test
    public void createPlanFromOrderDetail() {
        session("13800000000", "C001");
        State.Order o = order("");
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("id", o.id));
        waitFor(() -> "制定方案".equals(text(detail.getWindow().getDecorView(), R.id.un_show)));
        click(detail, R.id.un_show);
        Intent toCreate = nextStarted();
        assertEquals(PlanCreateActivity.class.getName(), toCreate.getComponent().getClassName());

        PlanCreateActivity a = start(PlanCreateActivity.class, toCreate);
        waitLoaded(a);
        // home order: person method only, the order's city and address filled in
        assertEquals(1, rv(a, R.id.id_rv_indicator_method).getAdapter().getItemCount());
        assertEquals("广州市", text(a.getWindow().getDecorView(), R.id.id_tv_plan_create_city));
        // the order's package K01 comes preselected with its price (jobs.md S6 does not occur)
        assertEquals("250", text(a.getWindow().getDecorView(), R.id.id_et_plan_create_price));
        clickRow(rv(a, R.id.id_rv_pkgs), 2);                      // K03 居家照护
        assertEquals("300", text(a.getWindow().getDecorView(), R.id.id_et_plan_create_price));
        type(a, R.id.id_et_plan_create_price, "280.5");
        pickWorker(a, 3);             // W04 刘敏
        clickRow(rv(a, R.id.id_rv_indicator_timeslot), 1);         // 白天
        type(a, R.id.id_et_plan_create_days, "15");
        click(a, R.id.id_btn_order_create_next);
        assertEquals(View.VISIBLE, a.findViewById(R.id.id_ly_order_create_tags).getVisibility());
        click(a, R.id.id_btn_order_create_next);
        waitFor(() -> processCount(a) == 4);                       // day slot R01 R02 R05, order's tag T13 R03
        click(a, R.id.id_tv_plan_create_add_content);
        waitFor(() -> popup() != null && popup().getContentView().findViewById(R.id.id_rv_nurse_process) != null);
        clickRow(popupList(R.id.id_rv_nurse_process), 6);          // R07 夜间巡视
        popup().getContentView().findViewById(R.id.id_btn_pop_sure).performClick();
        assertEquals(5, processCount(a));
        click(a, R.id.id_btn_order_create_submit);

        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent toSign = nextStarted();
        assertEquals(PlanSignActivity.class.getName(), toSign.getComponent().getClassName());
        synchronized (server.state) {
            State.Plan p = plansOf(o).get(0);
            assertEquals("N", p.status);
            assertEquals("P", p.method);
            assertEquals("F", p.type);
            assertEquals("D", p.timeSlot);
            assertEquals("K03", p.pkgId);
            assertEquals(28050, p.price);
            assertEquals("W04", p.workerId);
            assertEquals("V01", p.activeId);                        // K03 pays an incentive: first person preselected
            assertEquals("4401", p.cityId);
            assertEquals("15", p.days);
            assertEquals(5, p.process.size());
            assertTrue(toSign.getStringExtra("plan").contains("\"id\":\"" + p.id + "\""));
        }
    }

    @Test
    public void personPlanWithoutWorkerIsRefused() {
        session("13800000000", "C001");
        PlanCreateActivity a = start(PlanCreateActivity.class, new Intent().putExtra("orderDetail", orderDetailJson(order(""))));
        waitLoaded(a);
        click(a, R.id.id_btn_order_create_next);
        assertEquals("请选择护工", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.id_ly_order_create_one).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    /** An order of cared person P001 in state: in hospital area areaId, or at home (areaId ""). */
    private static State.Order order(String areaId) {
        synchronized (server.state) {
            State.Order o = new State.Order();
            o.id = server.state.nextId();
            o.code = "DD" + o.id;
            o.caredId = "P001";
            o.pkgId = "K01";
            o.days = "10";
            o.contact = "孙先生";
            o.contactTel = "13600000009";
            o.tags = "T13";
            o.createTime = "2026-01-01 08:00:00";
            o.startTime = "2026-01-02 08:00";
            if (areaId.isEmpty()) {
                o.type = "F";
                o.cityId = "4401";
                o.address = "天河路1号";
            } else {
                o.type = "H";
                o.areaId = areaId;
                o.areaName = "骨科";
                o.bedName = "骨科09床";
            }
            company("C001").orders.add(o);
            return o;
        }
    }

    private static java.util.List<State.Plan> plansOf(State.Order o) {
        java.util.List<State.Plan> list = new java.util.ArrayList<>();
        for (State.Plan p : company("C001").plans) if (p.orderId.equals(o.id)) list.add(p);
        return list;
    }

    /** The order detail as OrderDetailActivity hands it on, read from the screen itself. */
    private static String orderDetailJson(State.Order o) {
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("id", o.id));
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.show).length() > 0);
        click(detail, R.id.tv_toolbar_right);
        return nextStarted().getStringExtra("orderDetail");
    }

    private static void waitLoaded(PlanCreateActivity a) {
        waitFor(() -> rv(a, R.id.id_rv_pkgs).getAdapter() != null && rv(a, R.id.id_rv_order_tags).getAdapter() != null
                && !text(a.getWindow().getDecorView(), R.id.id_tv_plan_create_active_user).isEmpty());
        idle();
    }

    /** Opens the worker list (once the workers have come) and taps row pos. */
    private static void pickWorker(PlanCreateActivity a, int pos) {
        waitFor(() -> {
            a.findViewById(R.id.id_ly_plan_create_nurser).performClick();
            return popup() != null && popup().isShowing();
        });
        clickRow(popupList(R.id.id_rv_pop_common), pos);
    }

    private static int processCount(PlanCreateActivity a) {
        RecyclerView.Adapter<?> ad = rv(a, R.id.id_rv_order_process).getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    private static RecyclerView rv(Activity a, int id) {
        return a.findViewById(id);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static RecyclerView popupList(int id) {
        idle();
        return popup().getContentView().findViewById(id);
    }

    /** Lays the list out and taps row pos. */
    private static void clickRow(RecyclerView rv, int pos) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1200, 2400);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
