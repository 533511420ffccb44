/*
 * Drives the plan screens end to end against the stub server. Orders and plans are written
 * straight into the shared server state under a lock on that object, activities are started and
 * tapped through, and the outcome is read back from the same state. Flows are chained by taking
 * the intent the last tap launched and starting that activity next, then handing results back with
 * receiveResult to see how the caller reacts. The private helpers build orders and plans for
 * company C001, lay RecyclerViews out at a fixed size so their view holders exist, and drain the
 * main looper after taps so handlers and popups have run before the next assertion.
 */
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
import android.widget.PopupWindow;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test here logs in as the same user of company C001 before it builds any data.
 */
public class PlanJobTest extends JobTest {

    // ------------------------------------------------------------------ create / edit

    @Test
    public void createPlanFromOrderDetail() {
        session("13800000000", "C001");
        State.Order o = order("");
        // The create button only carries its create-plan label once the order has loaded and has
        // no plan, which is what the wait below checks before tapping it.
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("id", o.id));
        waitFor(() -> "制定方案".equals(text(detail.getWindow().getDecorView(), R.id.un_show)));
        click(detail, R.id.un_show);
        // Robolectric records started activities without running them, so each intent the app
        // starts is fetched here and started by hand.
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
        // Picking K03 replaces the preselected price with that package's own price.
        assertEquals("300", text(a.getWindow().getDecorView(), R.id.id_et_plan_create_price));
        // The typed 280.5 is what the server later holds as 28050, the price in hundredths.
        type(a, R.id.id_et_plan_create_price, "280.5");
        pickWorker(a, 3);                                          // W04 刘敏
        clickRow(rv(a, R.id.id_rv_indicator_timeslot), 1);         // 白天
        type(a, R.id.id_et_plan_create_days, "15");
        // The first next leaves the base form for the tag page, whose layout must now be visible.
        click(a, R.id.id_btn_order_create_next);
        assertEquals(View.VISIBLE, a.findViewById(R.id.id_ly_order_create_tags).getVisibility());
        RecyclerView groups = rv(a, R.id.id_rv_order_tags);
        layout(groups);
        // Tag groups are nested lists: group row 1 holds its own RecyclerView, and row 2 of that
        // inner list is tapped.
        clickRow(groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_rv_item), 2);   // T23 鼻饲
        click(a, R.id.id_btn_order_create_next);
        waitFor(() -> processCount(a) == 5);      // day slot R01 R02 R05, order's tag T13 R03, T23 R06
        click(a, R.id.id_tv_plan_create_add_content);
        // The add-content popup is only usable once its process list exists, so the wait checks
        // both the popup and that list.
        waitFor(() -> popup() != null && popup().getContentView().findViewById(R.id.id_rv_nurse_process) != null);
        clickRow(popupList(R.id.id_rv_nurse_process), 6);          // R07 夜间巡视
        popup().getContentView().findViewById(R.id.id_btn_pop_sure).performClick();
        // The five rows from the slot and tags plus the one added from the popup make six.
        assertEquals(6, processCount(a));
        click(a, R.id.id_btn_order_create_submit);

        // Submitting stores the plan, closes the screen with RESULT_OK and starts the signing
        // screen with the stored plan as a JSON extra.
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent toSign = nextStarted();
        assertEquals(PlanSignActivity.class.getName(), toSign.getComponent().getClassName());
        // The lock keeps these reads from interleaving with the server's own use of the state.
        synchronized (server.state) {
            State.Plan p = plansOf(o).get(0);
            assertEquals("N", p.status);
            assertEquals("P", p.method);
            assertEquals("F", p.type);
            assertEquals("D", p.timeSlot);
            assertEquals("K03", p.pkgId);
            // 280.5 typed on screen arrives as 28050, two decimal places kept as whole hundredths.
            assertEquals(28050, p.price);
            assertEquals("W04", p.workerId);
            assertEquals("V01", p.activeId);                        // K03 pays an incentive: first person preselected
            assertEquals("4401", p.cityId);
            assertEquals("15", p.days);
            // The order's own tag T13 comes first, then the picked T23, joined by a comma.
            assertEquals("T13,T23", p.tags);
            assertEquals(6, p.process.size());
            // The signing screen is given the saved plan, so its JSON must carry the new plan's
            // id.
            assertTrue(toSign.getStringExtra("plan").contains("\"id\":\"" + p.id + "\""));
        }
        // the order detail reloads on the OK and lists the new plan
        shadowOf(detail).receiveResult(toCreate, Activity.RESULT_OK, null);
        RecyclerView cards = rv(detail, R.id.order_detail_recycler_view);
        // The OK result makes the order detail fetch its plans again; the wait ends when the one
        // new card is listed.
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        layout(cards);
        // A plan in status N shows the awaiting-signature label on its card.
        assertEquals("待签字", text(cards.findViewHolderForAdapterPosition(0).itemView, R.id.status));
    }

    @Test
    public void stepChecksRefuseMissingWorkerAndEmptyProcess() {
        session("13800000000", "C001");
        State.Order o = order("");
        // Started straight from the order JSON the order detail would pass, skipping the detail
        // screen.
        PlanCreateActivity a = start(PlanCreateActivity.class, new Intent().putExtra("orderDetail", orderDetailJson(o)));
        waitLoaded(a);
        click(a, R.id.id_btn_order_create_next);
        // Next with no worker chosen is refused with a toast and the first step stays on screen.
        assertEquals("请选择护工", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.id_ly_order_create_one).getVisibility());
        pickWorker(a, 0);
        click(a, R.id.id_btn_order_create_next);
        // Two taps pass the base form and the tag page and bring up the process list.
        click(a, R.id.id_btn_order_create_next);
        waitFor(() -> processCount(a) > 0);
        RecyclerView list = rv(a, R.id.id_rv_order_process);
        // Rows are deleted from the last one backwards so each remaining position stays valid; the
        // list is laid out again each round because a removal can drop the holders.
        for (int i = processCount(a) - 1; i >= 0; i--) {
            layout(list);
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.id_img_item_delete).performClick();
        }
        click(a, R.id.id_btn_order_create_submit);
        // With no process rows the submit is refused by toast and the screen stays open.
        assertEquals("请添加陪护内容！", toast());
        assertFalse(a.isFinishing());
        synchronized (server.state) {
            // Nothing was sent, so the order still has no plan.
            assertTrue(plansOf(o).isEmpty());
        }
    }

    /** Edit from the plan detail: the plan's values and own process come in, the same plan is saved. */
    @Test
    public void editPlanFromDetail() {
        session("13800000000", "C001");
        State.Order o = order("");
        State.Plan p = plan(o, "P", "N", "W01");
        // The detail's edit button launches the create screen with this plan's values instead of
        // an order's.
        PlanDetailActivity detail = startDetail(o, p);
        click(detail, R.id.id_btn_plan_edit_plan);
        Intent toEdit = nextStarted();
        PlanCreateActivity a = start(PlanCreateActivity.class, toEdit);
        // Waits only on the package and tag lists, not on the other fields waitLoaded checks.
        waitFor(() -> rv(a, R.id.id_rv_pkgs).getAdapter() != null && rv(a, R.id.id_rv_order_tags).getAdapter() != null);
        View v = a.getWindow().getDecorView();
        assertEquals("250", text(v, R.id.id_et_plan_create_price));
        assertEquals("李桂芳", text(v, R.id.id_tv_plan_create_nurser));
        // The start time is shown to the minute; the stored one keeps the seconds seen at the end
        // of the test.
        assertEquals("2026-01-02 08:00", text(v, R.id.id_tv_plan_create_time));
        type(a, R.id.id_et_plan_create_days, "20");
        click(a, R.id.id_btn_order_create_next);
        click(a, R.id.id_btn_order_create_next);
        assertEquals(1, processCount(a));                          // the plan's own process, no request
        click(a, R.id.id_btn_order_create_submit);
        waitFor(a::isFinishing);
        assertEquals(PlanSignActivity.class.getName(), nextStarted().getComponent().getClassName());
        // An OK from the edit screen makes the plan detail close itself.
        shadowOf(detail).receiveResult(toEdit, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
        synchronized (server.state) {
            // Editing updates the existing plan object in place, so the count stays one and p
            // itself carries the new values.
            assertEquals(1, plansOf(o).size());
            assertEquals("20", p.days);
            assertEquals("W01", p.workerId);
            // The untouched price stays 25000, the value behind the shown 250.
            assertEquals(25000, p.price);
            assertEquals("2026-01-02 08:00:00", p.startTime);
        }
    }

    /** A ward order offers the team method, preselected: no worker asked, none sent, hospital only. */
    @Test
    public void wardOrderMakesTeamPlan() {
        session("13800000000", "C001");
        // A non-empty area id makes a hospital-ward order.
        State.Order o = order("A02");
        PlanCreateActivity a = start(PlanCreateActivity.class, new Intent().putExtra("orderDetail", orderDetailJson(o)));
        waitLoaded(a);
        // A ward order offers two methods where a home order offers one, and a single type.
        assertEquals(2, rv(a, R.id.id_rv_indicator_method).getAdapter().getItemCount());
        assertEquals(1, rv(a, R.id.id_rv_indicator_type).getAdapter().getItemCount());
        // Worker and city rows are hidden for this method, so the flow reaches submit without
        // picking either.
        assertEquals(View.GONE, a.findViewById(R.id.id_ly_plan_create_nurser).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.id_ly_plan_create_city).getVisibility());
        click(a, R.id.id_btn_order_create_next);
        click(a, R.id.id_btn_order_create_next);
        waitFor(() -> processCount(a) > 0);
        click(a, R.id.id_btn_order_create_submit);
        waitFor(a::isFinishing);
        synchronized (server.state) {
            State.Plan p = plansOf(o).get(0);
            assertEquals("T", p.method);
            assertEquals("H", p.type);
            // No worker and no city are sent, so both stay empty in the stored plan.
            assertEquals("", p.workerId);
            assertEquals("", p.cityId);
            // The price comes from the order's package K01 with no edit.
            assertEquals(25000, p.price);
        }
    }

    // ------------------------------------------------------------------ detail, delete

    @Test
    public void planDetailShowsThePlan() {
        session("13800000000", "C001");
        State.Order o = order("");
        State.Plan p = plan(o, "P", "N", "W01");
        PlanDetailActivity a = startDetail(o, p);
        View v = a.getWindow().getDecorView();
        // The title is built from the cared person's name followed by the plan suffix.
        assertEquals("孙丽陪护方案", text(v, R.id.id_tv_plan_detail_sick_name));
        assertEquals("待签字", text(v, R.id.id_tv_plan_detail_status));
        assertEquals("专人", text(v, R.id.id_plan_detail_info_method));
        // Time slot F set by the plan helper shows as the full-day label.
        assertEquals("全天", text(v, R.id.id_plan_detail_info_slot));
        assertEquals("居家", text(v, R.id.id_plan_detail_info_location));
        // The address row joins the city's name and the order's own address.
        assertEquals("广州市天河路1号", text(v, R.id.id_plan_detail_info_address));
        assertEquals("一对一全天陪护", text(v, R.id.id_plan_detail_info_pkg));
        // The stored 25000 in hundredths is shown as 250.
        assertEquals("250", text(v, R.id.id_plan_detail_info_price));
        assertEquals("10", text(v, R.id.id_plan_detail_info_days));
        assertEquals("孙先生", text(v, R.id.id_plan_detail_info_contact));
        assertEquals("李桂芳", text(v, R.id.id_plan_detail_info_nurse_worker));
        assertEquals(1, rv(a, R.id.group_recycle_view_tags).getAdapter().getItemCount());
        assertEquals(1, rv(a, R.id.group_recycle_view_flow).getAdapter().getItemCount());
        assertEquals("1011", buttons(a));                            // sign, edit, delete; no change of worker
    }

    /** The buttons each plan status allows: sign / change worker / delete / edit. */
    @Test
    public void planButtonsFollowStatus() {
        session("13800000000", "C001");
        State.Order o = order("");
        // Each string reads sign, change worker, delete, edit as buttons() builds it; a person
        // plan in status S offers only the change of worker.
        assertEquals("0100", buttons(startDetail(o, plan(o, "P", "S", "W01"))));
        // A person plan in status T adds delete to the change of worker.
        assertEquals("0110", buttons(startDetail(o, plan(o, "P", "T", "W01"))));
        // A team plan in the same status has no worker to change, so only delete remains.
        assertEquals("0010", buttons(startDetail(o, plan(o, "T", "T", ""))));
        PlanDetailActivity closed = startDetail(o, plan(o, "P", "D", "W01"));
        assertEquals("已关闭", text(closed.getWindow().getDecorView(), R.id.id_tv_plan_detail_status));
        // A closed plan, status D, hides the whole button bar rather than single buttons.
        assertEquals(View.GONE, closed.findViewById(R.id.id_btn_plan_detail_ly_buttom).getVisibility());
        synchronized (server.state) {
            o.status = "O";                                          // an order past service: no signing
        }
        // The same awaiting-signature plan that offered signing in planDetailShowsThePlan loses
        // the sign button once its order has moved on.
        assertEquals("0011", buttons(startDetail(o, plan(o, "P", "N", "W01"))));
    }

    @Test
    public void deletePlanFromOrderDetail() {
        session("13800000000", "C001");
        State.Order o = order("");
        State.Plan p = plan(o, "P", "N", "W01");
        // Built through a controller so the order detail can be paused and later brought back,
        // which is what makes it fetch its plans again.
        ActivityController<OrderDetailActivity> dc = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("id", o.id)).setup();
        OrderDetailActivity detail = dc.get();
        RecyclerView cards = rv(detail, R.id.order_detail_recycler_view);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        clickRow(cards, 0);
        Intent toPlan = nextStarted();
        // The plan card hands the plan detail only the plan's id under planId.
        assertEquals(p.id, toPlan.getStringExtra("planId"));
        // Pausing and stopping mimics leaving the order detail for the plan detail.
        dc.pause().stop();

        PlanDetailActivity a = start(PlanDetailActivity.class, toPlan);
        // The button bar becomes visible only after the plan has loaded, so delete is tapped no
        // earlier.
        waitFor(() -> a.findViewById(R.id.id_btn_plan_detail_ly_buttom).getVisibility() == View.VISIBLE);
        click(a, R.id.id_btn_plan_delete_plan);
        assertEquals("你确定要删除该方案吗？", dialogText(R.id.id_tv_dialog_title));
        // Confirming the dialog sends the delete and closes the plan detail.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_sure).performClick();
        waitFor(a::isFinishing);
        synchronized (server.state) {
            assertTrue(plansOf(o).isEmpty());
        }
        // Coming back to the order detail reloads it: no card is left and the create label
        // returns.
        dc.restart().start().resume();
        waitFor(() -> cards.getAdapter().getItemCount() == 0);
        assertEquals("制定方案", text(detail.getWindow().getDecorView(), R.id.un_show));
    }

    // ------------------------------------------------------------------ terms, signature

    @Test
    public void acceptTermsThenSign() {
        session("13800000000", "C001");
        State.Order o = order("");
        State.Plan p = plan(o, "P", "N", "W01");
        PlanDetailActivity detail = startDetail(o, p);
        click(detail, R.id.id_btn_plan_sign_sure);
        Intent toTerms = nextStarted();
        PlanSignActivity a = start(PlanSignActivity.class, toTerms);
        View v = a.getWindow().getDecorView();
        // The terms text arrives from the server, so the checks wait until it is in place.
        waitFor(() -> text(v, R.id.id_tv_plan_sign_content).contains("陪护服务条款"));
        // The heading is built from the cared person's name with a plan-made suffix.
        assertEquals("孙丽的方案制定成功", text(v, R.id.id_tv_plan_sign_name));
        assertEquals("一对一全天陪护", text(v, R.id.id_tv_plan_sign_pkg));
        assertEquals("250", text(v, R.id.id_tv_plan_sign_price));
        // The agree tick must be set before sure, or the refusal in termsNotTickedAreRefused
        // follows.
        click(a, R.id.id_btn_plan_sign_agree);
        click(a, R.id.id_btn_plan_sign_sure);
        Intent toSign = nextStarted();
        assertEquals(SignatureActivity.class.getName(), toSign.getComponent().getClassName());
        // The signature screen receives only the plan's id.
        assertEquals(p.id, toSign.getStringExtra("planId"));
        // the signature's OK closes the terms with OK, and that closes the plan detail
        shadowOf(a).receiveResult(toSign, Activity.RESULT_OK, null);
        // An OK from the signature screen closes the terms screen with OK too.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        shadowOf(detail).receiveResult(toTerms, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void termsNotTickedAreRefused() {
        session("13800000000", "C001");
        State.Order o = order("");
        // The plan extra carries just an id, all this refusal needs.
        PlanSignActivity a = start(PlanSignActivity.class, new Intent().putExtra("plan", "{\"id\":\"" + plan(o, "P", "N", "W01").id + "\"}"));
        click(a, R.id.id_btn_plan_sign_sure);
        assertEquals("请确认条款内容", toast());
        // No signature screen is started while the terms are not ticked.
        assertNull(nextStarted());
    }

    @Test
    public void signatureSignsThePlan() {
        session("13800000000", "C001");
        State.Order o = order("");
        State.Plan p = plan(o, "P", "N", "W01");
        SignatureActivity a = start(SignatureActivity.class, new Intent().putExtra("planId", p.id));
        // One stroke is enough for the canvas to count as signed.
        draw(a);
        click(a, R.id.id_sign_ly_submit);
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        synchronized (server.state) {
            // Signing moves both the plan and its order to status S.
            assertEquals("S", p.status);
            assertEquals("S", o.status);
            // The regex keeps the file name between /files/ and its extension, so a signUrl ending
            // in /files/abc.png looks up key abc; the stored upload must hold bytes.
            assertTrue(server.state.files.get(p.signUrl.replaceAll(".*/files/(\\w+)\\..*", "$1")).data.length > 0);
        }
    }

    @Test
    public void emptyOrClearedSignatureIsNotSent() {
        session("13800000000", "C001");
        State.Order o = order("");
        State.Plan p = plan(o, "P", "N", "W01");
        SignatureActivity a = start(SignatureActivity.class, new Intent().putExtra("planId", p.id));
        // Submitting an untouched canvas is ignored.
        click(a, R.id.id_sign_ly_submit);
        draw(a);
        // Drawing hides the please-sign hint, clearing shows it again, and the cleared canvas
        // counts as empty.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_please_sign).getVisibility());
        click(a, R.id.id_sign_ly_clear);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_please_sign).getVisibility());
        click(a, R.id.id_sign_ly_submit);
        // The screen shows nothing if an upload is refused, so a second passes to let any request
        // land before the state is checked.
        settle();
        assertFalse(a.isFinishing());
        synchronized (server.state) {
            // The plan keeps status N and gets no signature URL.
            assertEquals("N", p.status);
            assertEquals("", p.signUrl);
        }
    }

    // ------------------------------------------------------------------ change worker

    @Test
    public void changeWorkerWithSuccessor() {
        session("13800000000", "C001");
        State.Order ward = order("A02");
        State.Plan team = plan(ward, "T", "S", "");                // W02's team is busy in A02
        State.Order o = order("");
        State.Plan p = plan(o, "P", "S", "W01");
        // The finally block restores the seed's shared team data even when an assertion fails.
        try {
            PlanDetailActivity detail = startDetail(o, p);
            click(detail, R.id.id_btn_plan_change_worker);
            ChangeNurseWorkerActivity a = start(ChangeNurseWorkerActivity.class, nextStarted());
            assertEquals("李桂芳", text(a.getWindow().getDecorView(), R.id.id_tv_change_current_worker));
            // The new-worker picker can only open once the screen's worker list has come.
            waitFor(() -> OrderJobTest.loaded(a, "workers"));
            click(a, R.id.id_ly_change_new_worker);
            pickInDialog(0);                                         // W02 张秀兰 (W01 is left out)
            assertEquals("张秀兰", text(a.getWindow().getDecorView(), R.id.id_tv_change_new_worker));
            // The successor list must have come before OK, since confirming asks for a successor
            // next.
            waitFor(() -> OrderJobTest.loaded(a, "handWorkers"));
            click(a, R.id.id_btn_ok);
            // W02 already leads a team, so OK first asks whether to name a successor worker.
            waitFor(() -> dialogText(R.id.id_tv_dialog_content).contains("继任护工"));
            ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_sure).performClick();
            pickInDialog(2);                                         // successor W04 刘敏 (W02 is left out)
            // The success dialog's title appears only after the server has stored the change.
            waitFor(() -> "更换护工成功".equals(dialogText(R.id.id_tv_dialog_title)));
            ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_sure).performClick();
            assertTrue(a.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            synchronized (server.state) {
                // W02 takes the plan, W04 takes over W02's team area and W02 leaves it.
                assertEquals("W02", p.workerId);
                assertEquals("A02", worker("W04").teamAreaId);
                assertEquals("", worker("W02").teamAreaId);
            }
        } finally {
            synchronized (server.state) {                            // give the seed's team back
                worker("W02").teamAreaId = "A02";
                worker("W04").teamAreaId = "";
                // The busy team plan is closed so later tests do not see W02's team as busy.
                team.status = "D";
            }
        }
    }

    @Test
    public void changeWorkerWithoutNewWorkerIsRefused() {
        session("13800000000", "C001");
        State.Order o = order("");
        State.Plan p = plan(o, "P", "S", "W01");
        // Started with the extras the plan detail would pass, so no picker runs and no new worker
        // is set.
        ChangeNurseWorkerActivity a = start(ChangeNurseWorkerActivity.class, new Intent().putExtra("orderId", o.id)
                .putExtra("planId", p.id).putExtra("workerId", "W01").putExtra("workerName", "李桂芳"));
        click(a, R.id.id_btn_ok);
        // OK without a new worker is refused by toast and the screen stays open.
        assertEquals("请选择新护工！", toast());
        assertFalse(a.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** An order of cared person P001 in state: in hospital area areaId, or at home (areaId ""). */
    private static State.Order order(String areaId) {
        synchronized (server.state) {
            State.Order o = new State.Order();
            // Ids come from the state's own counter, so every order and plan made here is distinct
            // from the seed's.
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
            // An empty area id makes a home order with city and address; otherwise a ward order
            // with area and bed.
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
            // Adding to company C001 makes the order visible to the logged-in session.
            company("C001").orders.add(o);
            return o;
        }
    }

    /**
     * Filters company C001's plans by order id; every caller holds the state lock, since this
     * walks the shared plan list.
     */
    private static java.util.List<State.Plan> plansOf(State.Order o) {
        java.util.List<State.Plan> list = new java.util.ArrayList<>();
        for (State.Plan p : company("C001").plans) if (p.orderId.equals(o.id)) list.add(p);
        return list;
    }

    /** A plan of the order in state (as submitPadNursePlan would store it), package K01 all day. */
    private static State.Plan plan(State.Order o, String method, String status, String workerId) {
        synchronized (server.state) {
            State.Plan p = new State.Plan();
            p.id = server.state.nextId();
            p.orderId = o.id;
            p.status = status;
            p.method = method;
            p.type = o.type;
            p.timeSlot = "F";
            p.pkgId = "K01";
            // 25000 is the price in hundredths, shown on screen as 250.
            p.price = 25000;
            // The start time carries seconds, matching what a saved plan holds.
            p.startTime = "2026-01-02 08:00:00";
            p.days = o.days;
            p.contact = o.contact;
            p.contactTel = o.contactTel;
            p.cityId = o.cityId;
            p.address = o.address;
            p.workerId = workerId;
            p.tags = "T13";
            // A single process row, which editPlanFromDetail expects to see as the plan's own
            // process.
            p.process = new JsonParser().parse("[{\"id\":\"R01\",\"beginTime\":\"07:00\",\"endTime\":\"07:30\","
                    + "\"content\":\"晨间护理\",\"serviceType\":\"生活护理\",\"remark\":\"\",\"tags\":\"\",\"select\":false}]").getAsJsonArray();
            company("C001").plans.add(p);
            return p;
        }
    }

    /**
     * Linear search of C001's workers; returns null when no worker has the id, and callers read it
     * under the state lock.
     */
    private static State.Worker worker(String id) {
        for (State.Worker w : company("C001").workers) if (w.id.equals(id)) return w;
        return null;
    }

    /** PlanDetailActivity as the order detail's plan card starts it, once its plan has come. */
    private static PlanDetailActivity startDetail(State.Order o, State.Plan p) {
        PlanDetailActivity a = start(PlanDetailActivity.class, new Intent().putExtra("planId", p.id).putExtra("orderId", o.id));
        // The flow list gets its adapter from the plan's answer, so this wait means the plan has
        // loaded.
        waitFor(() -> rv(a, R.id.group_recycle_view_flow).getAdapter() != null);
        return a;
    }

    /** 1/0 for the visibility of sign, change worker, delete and edit. */
    private static String buttons(PlanDetailActivity a) {
        StringBuilder b = new StringBuilder();
        for (int id : new int[]{R.id.id_btn_plan_sign_sure, R.id.id_btn_plan_change_worker, R.id.id_btn_plan_delete_plan,
                R.id.id_btn_plan_edit_plan}) {
            // A visible button adds 1, any other visibility 0; sign, delete and edit shown with
            // change worker hidden gives 1011.
            b.append(a.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return b.toString();
    }

    /** A text of the latest dialog, "" when it has no such view (e.g. a loading dialog). */
    private static String dialogText(int id) {
        View v = ShadowDialog.getLatestDialog().findViewById(id);
        // A missing view gives an empty string, so a wait on the text keeps polling past loading
        // dialogs.
        return v == null ? "" : ((android.widget.TextView) v).getText().toString();
    }

    /** Picks row pos of the open ChangeWorkerDialog and confirms. */
    private static void pickInDialog(int pos) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The row is tapped before sure, so the dialog confirms that row's worker.
        clickRow(d.findViewById(R.id.id_rv_nurse_worker), pos);
        d.findViewById(R.id.id_btn_sure).performClick();
        // Drains the looper so the dialog's result has been handled before the caller goes on.
        idle();
    }

    /** A stroke across the signature canvas. */
    private static void draw(SignatureActivity a) {
        // The canvas is the first child of the container, and the check below fails fast if the
        // layout changes.
        View canvas = ((ViewGroup) a.findViewById(R.id.id_drawingwithbezier)).getChildAt(0);
        assertTrue(canvas instanceof DrawingWithBezier);
        // All four events share the down time t and step 10 ms apart, forming one continuous
        // stroke from down to up.
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80, 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 90, 40, 0));
        idle();
    }

    /** Lets answers already on their way arrive (for screens that show nothing when they do). */
    private static void settle() {
        // Polls through waitFor with a condition that only the wall clock makes true, one second
        // later.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The order detail as OrderDetailActivity hands it on, read from the screen itself. */
    private static String orderDetailJson(State.Order o) {
        // The order detail is opened and, once its content shows, its toolbar's right button is
        // tapped; the started intent's orderDetail extra is the JSON the create screen expects.
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("id", o.id));
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.show).length() > 0);
        click(detail, R.id.tv_toolbar_right);
        return nextStarted().getStringExtra("orderDetail");
    }

    private static void waitLoaded(PlanCreateActivity a) {
        // Loaded means the package and tag lists have adapters and the active person's field is
        // filled.
        waitFor(() -> rv(a, R.id.id_rv_pkgs).getAdapter() != null && rv(a, R.id.id_rv_order_tags).getAdapter() != null
                && !text(a.getWindow().getDecorView(), R.id.id_tv_plan_create_active_user).isEmpty());
        idle();
    }

    /** Opens the worker list (once the workers have come) and taps row pos. */
    private static void pickWorker(PlanCreateActivity a, int pos) {
        // The tap is repeated inside the wait because until the workers have come it opens no
        // popup.
        waitFor(() -> {
            a.findViewById(R.id.id_ly_plan_create_nurser).performClick();
            return popup() != null && popup().isShowing();
        });
        clickRow(popupList(R.id.id_rv_pop_common), pos);
    }

    private static int processCount(PlanCreateActivity a) {
        RecyclerView.Adapter<?> ad = rv(a, R.id.id_rv_order_process).getAdapter();
        // Returns -1 while the adapter is unset, so waits on a count greater than zero or equal to
        // five stay false until it is.
        return ad == null ? -1 : ad.getItemCount();
    }

    private static RecyclerView rv(Activity a, int id) {
        return a.findViewById(id);
    }

    private static PopupWindow popup() {
        // Popups are taken from the application shadow, which keeps the latest one shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static RecyclerView popupList(int id) {
        // Drains the looper first so the popup's list has been filled.
        idle();
        return popup().getContentView().findViewById(id);
    }

    /** Lays the list out and taps row pos. */
    private static void clickRow(RecyclerView rv, int pos) {
        layout(rv);
        // A holder exists only for a laid-out row, so the layout before keeps rows within the
        // fixed size reachable.
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    private static void layout(RecyclerView rv) {
        idle();
        // Measured and laid out at an exact 1200 by 2400 so holders are bound without a real
        // window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1200, 2400);
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
