/*
 * Drives the order detail screen and the recharge, bill and settlement-payment screens under
 * Robolectric, then checks both the rendered views and the stub server's State objects. Each test
 * builds its own order with order(), which writes straight into company C001's state. It then
 * opens a screen with detail(), payScreen() or start(), and acts on it through the row and dialog
 * helpers. Screens change only after the server's replies arrive, so every check on a changed view
 * or on state is polled with waitFor. Every read or write of shared state holds the server.state
 * lock, through locked() or a synchronized block. A result that one screen returns to the screen
 * that started it is handed over with receiveResult.
 */
package cn.net.i4u.app.nurse.job;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Supplier;

import cn.net.i4u.app.nurse.JobTest;
import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderDetailActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.PlanDetailActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.RechargeActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.SettleActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.SettlePayActivity;
import stub.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailJobTest extends JobTest {
    /**
     * Server timestamp form, with seconds. It is used both to write plan times into state and to
     * compare the start time the app sends back.
     */
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Runs before every test, so each one starts with a session for company C001, the company that
     * every helper below reads and writes.
     */
    @Before
    public void login() {
        session("13800000000", "C001");
    }

    // ------------------------------------------------------------------ detail, cancel, pause, restart, end

    @Test
    public void detailShowsOrderMoneyPlansLatestFirstAndOpensPlan() {
        // One closed plan, then one running plan, with 80000 cents recharged, which is 800 yuan.
        State.Order o = order("S", 80000, "D", "S");
        OrderDetailActivity a = detail(o);
        assertEquals("孙丽", text(a, R.id.name));
        assertEquals("心内科 - 01床", text(a, R.id.bed));
        View money = (View) a.findViewById(R.id.current).getParent().getParent();   // the cards have a "total" too
        assertEquals("800元", text(money, R.id.total));      // recharged
        assertEquals("620元", text(a, R.id.current));        // 2 days at 250 + 1 day at 120
        // The balance is recharged minus used: 800 - 620 = 180, shown without a unit.
        assertEquals("180", text(a, R.id.left_money));
        assertEquals(2, count(a, R.id.group_recycle_view));  // T11 in G1, T21 in G2
        assertEquals(1, count(a, R.id.order_flow_recycle_view));
        RecyclerView cards = a.findViewById(R.id.order_detail_recycler_view);
        assertEquals("服务中", text(row(cards, 0), R.id.status));   // the latest plan first
        assertEquals("已关闭", text(row(cards, 1), R.id.status));
        assertEquals("暂停服务", text(a, R.id.show));
        assertEquals("终止服务", text(a, R.id.un_show));

        // The first card is the running plan, which order() added second, so its id is
        // planIds(o)[1].
        row(cards, 0).performClick();
        Intent i = nextStarted();
        assertEquals(PlanDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(planIds(o)[1], i.getStringExtra("planId"));
        assertEquals(o.id, i.getStringExtra("orderId"));
    }

    @Test
    public void cancelOrder() throws Exception {
        // An accepted order with no plan and no charge, the case where the main button cancels.
        State.Order o = order("A", 0);
        OrderDetailActivity a = detail(o);
        click(a, R.id.show);
        assertEquals("确定取消该订单吗？", text(dialog().getWindow().getDecorView(), R.id.id_tv_dialog_title));
        dialogClick(R.id.id_btn_sure);
        // The cancel reaches the server only after the dialog's sure button, so the status is
        // polled under the lock rather than read once.
        waitFor(() -> "C".equals(locked(() -> o.status)));
        // Once the cancel succeeds, the detail must hand RESULT_OK back to whatever opened it.
        waitFor(() -> shadowOf(a).getResultCode() == Activity.RESULT_OK);
        waitFor(() -> a.findViewById(R.id.show).getVisibility() == View.GONE);   // reloaded: no second cancel
        // Asks the server directly for accepted orders and checks that the raw JSON no longer
        // holds this id, since no screen here lists orders.
        assertFalse(call("getPadNurseOrders", "status=A&page=1&cnt=100").contains("\"id\":\"" + o.id + "\""));
    }

    @Test
    public void pauseService() {
        // A single running plan. Pausing should close it and move the order to P.
        State.Order o = order("S", 0, "S");
        OrderDetailActivity a = detail(o);
        click(a, R.id.show);
        dialogClick(R.id.id_btn_sure);
        // The main button turning into the restart label shows that the reload after the pause has
        // finished.
        waitFor(() -> "重启服务".equals(text(a, R.id.show)));
        assertEquals("P", locked(() -> o.status));
        // Row 0 is the order's only plan, which the pause has now closed.
        assertEquals("已关闭", text(row(a.findViewById(R.id.order_detail_recycler_view), 0), R.id.status));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void restartPickedPlanNoEarlierThanTheLastPlanEnd() {
        // an older plan of package K03, the latest one paused two minutes ago
        LocalDateTime end = LocalDateTime.now().withSecond(0).withNano(0).minusMinutes(2);
        // Two closed plans. The first is switched to K03 so that the copy made on restart can be
        // traced back to it.
        State.Order o = order("P", 0, "D", "D");
        locked(() -> {
            plan(planIds(o)[0]).pkgId = "K03";
            // locked() needs a returned value, so the last assignment also serves as the lambda's
            // result.
            return plan(planIds(o)[1]).endTime = end.format(DT);
        });
        // Worked: an end two minutes ago is normally after today's midnight, so min = end. Just
        // after midnight that end falls on yesterday, and min becomes today at 00:00.
        LocalDateTime min = end.isAfter(LocalDate.now().atStartOfDay()) ? end : LocalDate.now().atStartOfDay();
        OrderDetailActivity a = detail(o);
        click(a, R.id.show);
        View d = dialog().getWindow().getDecorView();
        // The dialog pre-fills one minute past the minimum, for example an end at 10:28 shows
        // 10:29.
        assertEquals(hm(min.plusMinutes(1)), text(d, R.id.id_tv_restart_time));
        row(d.findViewById(R.id.id_rv_nurse_plan), 1).performClick();   // the older plan
        // an earlier time picked on the first allowed day is raised to the minimum
        d.findViewById(R.id.id_tv_restart_time).performClick();
        // The date and time picker is a popup window, not a dialog, so it is fetched from the
        // application's shadow.
        View p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((DatePicker) p.findViewById(R.id.id_pop_date_picker)).updateDate(min.getYear(), min.getMonthValue() - 1, min.getDayOfMonth());
        ((TimePicker) p.findViewById(R.id.id_pop_time_picker)).setCurrentHour(0);
        ((TimePicker) p.findViewById(R.id.id_pop_time_picker)).setCurrentMinute(0);
        // 00:00 on the minimum's day is earlier than the minimum, so confirming must raise the
        // time to min instead of keeping 00:00.
        p.findViewById(R.id.id_btn_pop_sure).performClick();
        assertEquals(hm(min), text(d, R.id.id_tv_restart_time));
        d.findViewById(R.id.id_btn_sure).performClick();
        waitFor(() -> "暂停服务".equals(text(a, R.id.show)));
        assertEquals("S", locked(() -> o.status));
        assertEquals("服务中", text(row(a.findViewById(R.id.order_detail_recycler_view), 0), R.id.status));
        // The restart adds a third plan to the order. It is index 2 because planIds lists plans in
        // the order they were added.
        State.Plan running = plan(planIds(o)[2]);             // a copy of the picked plan
        assertEquals("K03", running.pkgId);
        // The seconds and nanos of min were cleared, so the stored start ends in :00 and matches
        // the DT format exactly.
        assertEquals(min.format(DT), running.startTime);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void endService() {
        State.Order o = order("S", 0, "S");
        OrderDetailActivity a = detail(o);
        click(a, R.id.un_show);
        View d = dialog().getWindow().getDecorView();
        // The dialog's default end time is read before confirming. It has no seconds, and the
        // server stores it with :00 appended.
        String time = text(d, R.id.id_tv_end_time);
        ((TextView) d.findViewById(R.id.id_et_order_remark)).setText("家属接回");
        d.findViewById(R.id.id_btn_sure).performClick();
        // After the end, the main button becomes the settlement entry.
        waitFor(() -> "服务结算".equals(text(a, R.id.show)));
        assertEquals("O", locked(() -> o.status));
        assertEquals(time + ":00", o.endTime);
        assertEquals("家属接回", o.flows.get(o.flows.size() - 1).remark);
        // An ended order hides the end button entirely, while the recharge link only turns
        // INVISIBLE.
        assertEquals(View.GONE, a.findViewById(R.id.un_show).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.id_tv_order_recharge).getVisibility());
    }

    @Test
    public void buttonsFollowStatusAndSetting() {
        // A with a plan: cancel only; the toolbar offers no new plan
        OrderDetailActivity a = detail(order("A", 0, "N"));
        // A waiting plan counts as a plan, so only cancel is offered.
        assertEquals("取消订单", text(a, R.id.show));
        assertEquals(View.GONE, a.findViewById(R.id.un_show).getVisibility());
        // A without a plan: cancel, and make plan
        a = detail(order("A", 0));
        assertEquals("制定方案", text(a, R.id.un_show));
        click(a, R.id.un_show);
        assertTrue(nextStarted().getComponent().getClassName().endsWith("PlanCreateActivity"));
        // P: restart and end, but no end when the setting is Y and the cared person is gone
        a = detail(order("P", 0, "D"));
        assertEquals("重启服务", text(a, R.id.show));
        assertEquals("终止服务", text(a, R.id.un_show));
        // Both fields change in one block under the lock, like every other access to state here.
        synchronized (server.state) {
            company("C001").nurseSetting = "Y";
            company("C001").caredPersons.get(0).status = "N";
        }
        // The finally block puts both fields back, so later tests on the shared company C001 see
        // the default setting even when the assertion fails.
        try {
            a = detail(order("P", 0, "D"));
            assertEquals(View.GONE, a.findViewById(R.id.un_show).getVisibility());
        } finally {
            synchronized (server.state) {
                company("C001").nurseSetting = "N";
                company("C001").caredPersons.get(0).status = "Y";
            }
        }
        // D: no buttons, the consumption instead of the balance, and the paid stamp
        a = detail(order("D", 50000, "D"));
        // Worked: a done order charged 50000 cents with one closed plan at 2 days × 250. The money
        // label switches to the total spent, and the figure shown is 500.
        assertEquals(View.GONE, a.findViewById(R.id.show).getVisibility());
        assertEquals("累计消费", text(a, R.id.id_order_money));
        assertEquals("500", text(a, R.id.left_money));
        assertEquals(View.VISIBLE, a.findViewById(R.id.id_order_payed).getVisibility());
    }

    // ------------------------------------------------------------------ recharge

    @Test
    public void rechargeOfflineGrowsBalance() {
        // 100 charged against one closed plan costing 500, so the balance starts at -400.
        State.Order o = order("S", 10000, "D");
        OrderDetailActivity a = detail(o);
        assertEquals("-400", text(a, R.id.left_money));
        click(a, R.id.id_tv_order_recharge);
        Intent i = nextStarted();
        // The intent the detail started is reused to open the recharge screen, so the screen gets
        // exactly what the detail passed.
        RechargeActivity r = payScreen(RechargeActivity.class, i);
        assertEquals("孙丽", text(r, R.id.id_tv_rechage_name));
        assertEquals("-400", text(r, R.id.id_tv_recharge_left));
        // 450.5 should reach the server as 45050 cents.
        type(r, R.id.id_et_recharge_value, "450.5");
        row(r.findViewById(R.id.id_rv_pay), 3).performClick();   // POS
        click(r, R.id.id_btn_sure);
        // The confirm dialog that follows the sure button is what sends the charge.
        dialogClick(R.id.id_btn_sure);
        waitFor(r::isFinishing);
        assertEquals("已支付成功！", toast());
        // Index 1, because order() already recorded the opening cash charge at index 0.
        State.Charge ch = locked(() -> o.charges.get(1));
        assertEquals(45050, ch.cents);
        assertEquals("pay_pos", ch.type);
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        // The recharge result is handed to the detail, which makes it reload: -400 + 450.5 = 50.5.
        shadowOf(a).receiveResult(i, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
        waitFor(() -> "50.5".equals(text(a, R.id.left_money)));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void rechargeWithoutAmountOrMethod() {
        State.Order o = order("S", 0, "S");
        // Opened straight from extras(), with a null money extra.
        RechargeActivity r = payScreen(RechargeActivity.class, extras(RechargeActivity.class, o.id, null));
        // The amount is checked before the method, so the first tap reports the empty amount and
        // only the second reports the missing method.
        click(r, R.id.id_btn_sure);
        assertEquals("请输入金额", toast());
        type(r, R.id.id_et_recharge_value, "100");
        click(r, R.id.id_btn_sure);
        assertEquals("请选择支付方式", toast());
        assertTrue(o.charges.isEmpty());
    }

    @Test
    public void rechargeByBillingQrWaitsForPayment() {
        State.Order o = order("S", 0, "S");
        RechargeActivity r = payScreen(RechargeActivity.class, extras(RechargeActivity.class, o.id, null));
        type(r, R.id.id_et_recharge_value, "100");
        // third-party QR: its image, then the confirm dialog; unpaid, the confirmation is refused
        row(r.findViewById(R.id.id_rv_pay), 1).performClick();
        // With the QR row picked, sure shows its image dialog. The next sure asks for the amount
        // received.
        click(r, R.id.id_btn_sure);
        dialogClick(R.id.id_btn_sure);
        ((TextView) dialog().findViewById(R.id.id_et_recharge_value)).setText("100");
        // The server finds no paid payment for this QR, so it refuses the confirmation and the app
        // shows that toast.
        dialogClick(R.id.id_btn_sure);
        waitForToast("未查询到第三方支付到账记录");
        // The refused attempt still leaves a payment record with method qrcode, the newest one for
        // this order.
        assertEquals("qrcode", lastPayment(o).method);
        // WeChat: its QR is shown and the check answers unpaid, so the screen keeps waiting
        row(r.findViewById(R.id.id_rv_pay), 0).performClick();
        click(r, R.id.id_btn_sure);
        // The QR dialog can appear before its image is set, so both are waited for.
        waitFor(() -> qr() != null && ((ImageView) qr()).getDrawable() != null);
        State.Payment wx = lastPayment(o);
        assertEquals("wexin", wx.method);
        assertEquals(10000, wx.cents);
        // Sleeping lets at least one unpaid check pass; after it the screen must still be open and
        // no charge recorded.
        sleep(300);
        assertFalse(r.isFinishing());
        assertTrue(locked(() -> o.charges.isEmpty()));
        // once paid (only a test can pay the stand-in), the next poll five seconds on closes it
        locked(() -> wx.paid = true);
        // idleFor advances the main looper's clock instead of waiting five real seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(r::isFinishing);
        assertEquals("已支付成功！", toast());
        // The charge is written only by the paid check, so it is the order's first.
        assertEquals(10000, (long) locked(() -> o.charges.get(0).cents));
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
    }

    @Test
    public void amountsGoInExactCentsAndALonePointIsRefused() {
        State.Order o = order("S", 0, "S");
        RechargeActivity r = payScreen(RechargeActivity.class, extras(RechargeActivity.class, o.id, null));
        row(r.findViewById(R.id.id_rv_pay), 2).performClick();   // cash
        // A lone point is not a number and must count as no amount.
        type(r, R.id.id_et_recharge_value, ".");
        click(r, R.id.id_btn_sure);
        assertEquals("请输入金额", toast());
        type(r, R.id.id_et_recharge_value, "0.53");             // as float times 100: 52.99…
        click(r, R.id.id_btn_sure);
        dialogClick(R.id.id_btn_sure);
        waitFor(r::isFinishing);
        // 53, not 52, shows that the amount is turned into exact cents.
        assertEquals(53, (long) locked(() -> o.charges.get(0).cents));

        State.Order s = order("O", 0, "D");
        // A due amount of 500 is passed in as the money extra.
        SettlePayActivity p = payScreen(SettlePayActivity.class, extras(SettlePayActivity.class, s.id, "500"));
        type(p, R.id.id_et_settle_pay_value, ".");
        click(p, R.id.id_btn_sure);
        assertEquals("请输入金额", toast());
        type(p, R.id.id_et_settle_pay_value, "2.10");
        row(p.findViewById(R.id.id_rv_pay), 4).performClick();   // hospital
        click(p, R.id.id_btn_sure);
        dialogClick(R.id.id_btn_sure);
        waitFor(p::isFinishing);
        // 2.10 becomes 210 cents; the trailing zero changes nothing.
        assertEquals(210, (long) locked(() -> s.settles.get(0).cents));
    }

    // ------------------------------------------------------------------ settlement

    @Test
    public void settleBillInviteAndPayCash() {
        State.Order o = order("O", 30000, "D");          // 500 used, 300 paid: 200 due
        OrderDetailActivity a = detail(o);
        click(a, R.id.show);
        Intent si = nextStarted();
        // The bill screen fills in only after the server's reply, so its name line is waited for
        // before anything is read.
        SettleActivity s = start(SettleActivity.class, si);
        waitFor(() -> "孙丽 - 心内科01床".equals(text(s, R.id.id_settle_tv_user)));
        // Paid 300 minus used 500 gives -200.
        assertEquals("-200", text(s, R.id.id_settle_tv_left));
        // The length comes from the closed plan's two days.
        assertEquals("护理时长：2天", text(s, R.id.id_settle_tv_days_info));
        assertEquals("500", text(s, R.id.id_settle_tv_money_total));
        assertEquals("1", text(s, R.id.id_settle_tv_charge_num));
        assertEquals("300", text(s, R.id.id_settle_tv_charge_total));
        assertEquals(1, count(s, R.id.id_rv_pkgs));
        // The invite shows a QR dialog, which is closed again before paying.
        click(s, R.id.id_settle_tv_invite);
        waitFor(() -> qr() != null);
        assertNotNull(((ImageView) qr()).getDrawable());
        dialog().findViewById(R.id.id_iv_dialog_close).performClick();

        click(s, R.id.id_btn_sure);
        Intent pi = nextStarted();
        // The due amount passes to the pay screen as a string without a sign, since the person
        // owes it.
        assertEquals("200", pi.getStringExtra("money"));
        SettlePayActivity p = payScreen(SettlePayActivity.class, pi);
        type(p, R.id.id_et_settle_pay_value, "200");
        // Entering exactly the due amount hides the "complete" tick.
        assertEquals(View.INVISIBLE, p.findViewById(R.id.id_ly_settle_pay_check).getVisibility());
        type(p, R.id.id_et_settle_pay_reamrk, "现金结清");
        row(p.findViewById(R.id.id_rv_pay), 2).performClick();   // cash
        click(p, R.id.id_btn_sure);
        dialogClick(R.id.id_btn_sure);
        waitFor(p::isFinishing);
        // Paying the full due amount moves the order to D.
        assertEquals("D", locked(() -> o.status));
        assertEquals("现金结清", o.settles.get(0).remark);
        assertEquals(20000, o.settles.get(0).cents);
        // the results travel back: the bill closes, the detail reloads as settled
        shadowOf(s).receiveResult(pi, shadowOf(p).getResultCode(), null);
        // The pay screen's result closes the bill screen at once.
        assertTrue(s.isFinishing());
        shadowOf(a).receiveResult(si, shadowOf(s).getResultCode(), null);
        waitFor(() -> "累计消费".equals(text(a, R.id.id_order_money)));
        // Reopened with the same intent, the bill shows its payment record and no longer offers
        // the pay button.
        SettleActivity again = start(SettleActivity.class, si);
        waitFor(() -> again.findViewById(R.id.id_settle_ly_record).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.id_btn_sure).getVisibility());
        assertEquals("内容：缴费￥200", text(again, R.id.id_settle_tv_record_content));
    }

    @Test
    public void settleByBillingQrOnceThirdPartyPaid() {
        State.Order o = order("O", 0, "D");              // 500 due
        SettlePayActivity p = payScreen(SettlePayActivity.class, extras(SettlePayActivity.class, o.id, "500"));
        type(p, R.id.id_et_settle_pay_value, "500");
        // WeChat: its QR, and the unpaid check keeps the screen waiting
        row(p.findViewById(R.id.id_rv_pay), 0).performClick();
        click(p, R.id.id_btn_sure);
        waitFor(() -> qr() != null && ((ImageView) qr()).getDrawable() != null);
        // The WeChat attempt leaves a payment record with the method string as it stands.
        assertEquals("wexin", lastPayment(o).method);
        sleep(300);
        assertFalse(p.isFinishing());
        // The WeChat QR dialog is closed before switching to the third-party QR.
        dialog().findViewById(R.id.id_iv_dialog_close).performClick();
        // third-party QR: its image; once paid (by the test), the confirmed amount settles the bill
        row(p.findViewById(R.id.id_rv_pay), 1).performClick();
        click(p, R.id.id_btn_sure);
        waitFor(() -> "qrcode".equals(lastPayment(o).method));
        // Marked paid before the confirm, so this time the confirmation is accepted, unlike in the
        // recharge test.
        locked(() -> lastPayment(o).paid = true);
        dialogClick(R.id.id_btn_sure);
        ((TextView) dialog().findViewById(R.id.id_et_recharge_value)).setText("500");
        dialogClick(R.id.id_btn_sure);
        waitFor(p::isFinishing);
        assertEquals("已支付成功！", toast());
        // The confirmed 500 covers the whole bill, so the order becomes D.
        assertEquals("D", locked(() -> o.status));
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
    }

    @Test
    public void settleWithoutAmount() {
        State.Order o = order("O", 0, "D");
        SettlePayActivity p = payScreen(SettlePayActivity.class, extras(SettlePayActivity.class, o.id, "500"));
        click(p, R.id.id_btn_sure);
        assertEquals("请输入金额", toast());
        assertTrue(o.settles.isEmpty());
    }

    @Test
    public void partPaymentLeavesBillOpenAndRefundTakesNoMethod() {
        // an amount other than the due one shows the "complete" tick; unticked, the bill stays open
        State.Order o = order("O", 0, "D");
        // A due amount of 500 with 300 entered is a part payment.
        SettlePayActivity p = payScreen(SettlePayActivity.class, extras(SettlePayActivity.class, o.id, "500"));
        type(p, R.id.id_et_settle_pay_value, "300");
        assertEquals(View.VISIBLE, p.findViewById(R.id.id_ly_settle_pay_check).getVisibility());
        // The click clears the tick, so the payment is recorded with complete N and the order
        // stays O.
        click(p, R.id.id_iv_settle_pay_check);
        row(p.findViewById(R.id.id_rv_pay), 4).performClick();   // hospital
        click(p, R.id.id_btn_sure);
        dialogClick(R.id.id_btn_sure);
        waitFor(p::isFinishing);
        assertEquals("O", locked(() -> o.status));
        assertEquals("N", o.settles.get(0).complete);
        // The method is stored under the server's own spelling, kept as it stands.
        assertEquals("hispital", o.settles.get(0).method);

        // a "-" in the amount due makes it a refund: no methods, straight to the server
        State.Order r = order("O", 70000, "D");          // 200 paid too much
        // start() rather than payScreen(): a refund hides the methods, so there is no list of five
        // to wait for.
        SettlePayActivity q = start(SettlePayActivity.class, extras(SettlePayActivity.class, r.id, "-200"));
        assertEquals(View.GONE, q.findViewById(R.id.id_ly_settle_pay_way).getVisibility());
        type(q, R.id.id_et_settle_pay_value, "200");
        // No method is picked; the refund goes straight to the server.
        click(q, R.id.id_btn_sure);
        waitFor(q::isFinishing);
        assertEquals("已退款成功！", toast());
        // The settlement is recorded as type R, and paying back the surplus still closes the
        // order.
        assertEquals("R", r.settles.get(0).type);
        assertEquals("D", locked(() -> r.status));
    }

    // ------------------------------------------------------------------ helpers

    /** An order of P001 in C001, recharged by cents, with plans of the given statuses, oldest
     *  first: D closed after 2 days at 250, S in service for 23 h at 120, N waiting to be signed. */
    private static State.Order order(String status, long charged, String... plans) {
        // The whole build runs under the lock, so no request sees a half-built order.
        synchronized (server.state) {
            State.Company c = company("C001");
            State.Order o = new State.Order();
            o.id = server.state.nextId();
            // The order code is DD followed by the id.
            o.code = "DD" + o.id;
            o.type = "H";
            o.caredId = "P001";
            o.areaId = "A01";
            o.areaName = "心内科";
            o.bedName = "01床";
            o.pkgId = "K01";
            o.tags = "T11,T21";
            o.status = status;
            o.createTime = "2026-01-01 08:00:00";
            State.Flow f = new State.Flow();
            f.content = "创建订单";
            f.time = o.createTime;
            o.flows.add(f);
            // A charge of zero or less adds no charge, leaving charges empty, which several tests
            // assert.
            if (charged > 0) {
                State.Charge ch = new State.Charge();
                ch.time = o.createTime;
                ch.type = "pay_cash";
                ch.cents = charged;
                o.charges.add(ch);
            }
            // The order is stored before its plans, which refer to it only through orderId.
            c.orders.add(o);
            for (String s : plans) {
                State.Plan p = new State.Plan();
                p.id = server.state.nextId();
                p.orderId = o.id;
                p.status = s;
                p.method = "T";
                p.type = "H";
                // Worked: the S plan gets K02 at 12000 cents and the others get K01 at 25000. Only
                // S starts 23 hours ago, which the detail test counts as one day.
                p.pkgId = "S".equals(s) ? "K02" : "K01";
                p.price = "S".equals(s) ? 12000 : 25000;
                p.days = "2";
                p.startTime = "S".equals(s) ? LocalDateTime.now().minusHours(23).format(DT) : "2026-01-01 08:00:00";
                // Only D plans get an end time; S and N keep empty ones.
                p.endTime = "D".equals(s) ? "2026-01-03 08:00:00" : "";
                c.plans.add(p);
            }
            return o;
        }
    }

    /**
     * Ids come out in the order the plans were added, which is oldest first as order() builds
     * them.
     */
    private static String[] planIds(State.Order o) {
        synchronized (server.state) {
            return company("C001").plans.stream().filter(p -> p.orderId.equals(o.id)).map(p -> p.id).toArray(String[]::new);
        }
    }

    private static State.Plan plan(String id) {
        // findFirst().get() throws when the id is absent, which fails the test at once.
        return locked(() -> company("C001").plans.stream().filter(p -> p.id.equals(id)).findFirst().get());
    }

    private static State.Payment lastPayment(State.Order o) {
        // reduce keeps the last match, the newest payment for the order, or null when there is
        // none.
        return locked(() -> server.state.payments.stream().filter(p -> p.orderId.equals(o.id)).reduce((x, y) -> y).orElse(null));
    }

    /** Reads (or changes) the server state under its lock. */
    private static <T> T locked(Supplier<T> s) {
        synchronized (server.state) {
            return s.get();
        }
    }

    /** The detail as an order card opens it, once the server's answer is shown. */
    private static OrderDetailActivity detail(State.Order o) {
        // Carries just the id extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        i.putExtra("id", o.id);
        OrderDetailActivity a = start(OrderDetailActivity.class, i);
        // Either view leaving INVISIBLE shows the reply has been drawn. Checking both covers
        // statuses where one of them stays hidden.
        waitFor(() -> a.findViewById(R.id.show).getVisibility() != View.INVISIBLE
                || a.findViewById(R.id.id_tv_order_recharge).getVisibility() != View.INVISIBLE);
        return a;
    }

    /** A payment screen, once its pay methods (if it loads any) are listed. */
    private static <T extends Activity> T payScreen(Class<T> cls, Intent i) {
        T a = start(cls, i);
        RecyclerView rv = a.findViewById(R.id.id_rv_pay);
        // Five methods, used by index in the tests: 0 WeChat, 1 third-party QR, 2 cash, 3 POS, 4
        // hospital.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 5);
        return a;
    }

    /**
     * Fills the extras the pay screens read: a fixed name and a balance of 0. A null money means
     * no due amount.
     */
    private static Intent extras(Class<?> cls, String id, String money) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        i.putExtra("id", id);
        i.putExtra("name", "孙丽");
        i.putExtra("left", "0");
        i.putExtra("money", money);
        return i;
    }

    private static View row(RecyclerView rv, int position) {
        // Measure and layout make the list create its rows. The 4000 px bounds let the asked
        // position be laid out; a row outside them gives null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 4000, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static int count(Activity a, int id) {
        // The adapter's item count, not the rows drawn, so off-screen items count too.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static Dialog dialog() {
        // The latest dialog any screen opened, which may already be closed.
        return ShadowDialog.getLatestDialog();
    }

    private static void dialogClick(int id) {
        // Dialogs open only after replies, so this waits until one is showing and holds the
        // button.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(id) != null);
        dialog().findViewById(id).performClick();
    }

    /** The QR image of the latest dialog, when that is a QR dialog. */
    private static View qr() {
        Dialog d = dialog();
        // Null when no dialog is showing, and also when the showing dialog has no QR view.
        return d == null || !d.isShowing() ? null : d.findViewById(R.id.id_iv_dialog_qrcode);
    }

    private static String hm(LocalDateTime t) {
        return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static void sleep(long ms) {
        long end = System.currentTimeMillis() + ms;
        // Busy-waits by handing waitFor a time check instead of blocking the thread.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** A server action sent as the app sends it, for what no screen of these jobs shows. */
    private static String call(String action, String params) throws Exception {
        // Same query shape as the app: the action, the session token, client C001, then the given
        // parameters.
        URL u = new URL(server.baseUrl() + "mobileApi/MobileService?action=" + action + "&token=" + app().getToken()
                + "&clientId=C001&" + params);
        // Reads the whole body as UTF-8 and closes the stream even when reading fails.
        try (InputStream in = u.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
