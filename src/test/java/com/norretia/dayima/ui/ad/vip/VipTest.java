/*
 * Drives the membership screens against the shared stub server. account registers through the
 * app's own request client, and optionally logs the account in by storing its uid; the server's
 * account records, keyed by that uid, are changed or read directly to set or check a level. The
 * tests follow the plan list in the centre, the agreement asked before paying, the pay-mode choice
 * and the unpaid result, and how the pop sends users without a uid to login and the rest to pay.
 */
package com.norretia.dayima.ui.ad.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.dayima.AppTest;
import com.norretia.dayima.R;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.SplashActivity;
import com.norretia.dayima.ui.ad.entity.VipGroupEntity;
import com.norretia.dayima.ui.ad.pay.PayActivity;
import com.norretia.dayima.ui.ad.pay.PayModeActivity;
import com.norretia.dayima.ui.user.LoginActivity;
import com.norretia.dayima.ui.user.UserInfoEntity;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.MobileInfoUtil;
import com.norretia.dayima.util.TokenUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VipTest extends AppTest {

    /** Registers an account for this device through the service; logs it in when login is set. */
    private static String account(String name, boolean login) throws Exception {
        // The call runs synchronously; the body is parsed as the account entity to get the new
        // uid.
        String json = RetrofitUtil.getUserRequest().register("reg", "com.norretia.dayima", name, "pwd",
                MobileInfoUtil.getDeviceId()).execute().body().string();
        String uid = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class).getUid();
        // Without login the account exists on the server but the app holds no uid, which the pop
        // test needs.
        if (login) TokenUtil.setUid(uid);
        return uid;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Only rows with a bound view holder can be read; for a row not laid out the holder lookup
        // returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static VipInfoActivity openCentre() {
        VipInfoActivity activity = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Ends once the adapter is set and row 0 is bound, so the plan request has returned.
        waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    @Test
    public void plansAboveLevelThreeWithPricesAndChoiceChangesOpenText() throws Exception {
        // Raising this account to level 4 before the centre opens makes the open text for the
        // monthly plan read as a renewal.
        server().accounts.get(account("member", true)).dengji = 4;
        VipInfoActivity activity = openCentre();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TextView tvOpen = activity.findViewById(R.id.tv_open);
        // Two plans for this level: monthly at 12, down from 15, and yearly at 68.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("月度会员", text(list, 0, R.id.tv_name));
        assertEquals("12", text(list, 0, R.id.tv_price));
        assertEquals("15", text(list, 0, R.id.tv_original_price));
        assertEquals("年度会员", text(list, 1, R.id.tv_name));
        assertEquals("68", text(list, 1, R.id.tv_price));
        assertEquals("立即续费12元", tvOpen.getText().toString());
        // Choosing the yearly row switches the text to open now for 68; choosing monthly again
        // switches it back to renew for 12.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("立即开通68元", tvOpen.getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("立即续费12元", tvOpen.getText().toString());
    }

    @Test
    public void aNewDeviceGetsAnAccountAtTheStartSoThePlansShowAndOpenAsksToLogIn() {
        // Agreeing on the splash screen is what gets this device an account; the wait ends once a
        // device uid is stored.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> findInWindows(R.id.tv_agree) != null);
        findInWindows(R.id.tv_agree).performClick();
        waitUntil(() -> !TokenUtil.getDeviceUid().isEmpty());
        VipInfoActivity activity = openCentre();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // With a device uid but no logged-in uid, open leads to login instead of paying.
        activity.findViewById(R.id.tv_open).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openWithoutTheAgreementAsksThenOpensPayModeWithThePlan() throws Exception {
        account("buyer", true);
        VipInfoActivity activity = openCentre();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Row 1 is the yearly plan, which reaches the pay-mode screen with gid 5.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.tv_open).performClick();
        // Open first shows the agreement pop; nothing starts until its agree button is pressed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        findInWindows(R.id.tv_agree).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayModeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", ((VipGroupEntity.VipBean) intent.getSerializableExtra("data")).getGid());
    }

    @Test
    public void payingEndsUnpaidAndTheLevelStays() throws Exception {
        String uid = account("payer", true);
        // The plan is built locally and handed in through the data extra, as the centre does after
        // agreement.
        VipGroupEntity.VipBean plan = GsonUtil.getInstance().fromJson(
                "{\"gid\":\"4\",\"name\":\"月度会员\",\"jiage\":12,\"dengji\":4}", VipGroupEntity.VipBean.class);
        PayModeActivity mode = Robolectric.buildActivity(PayModeActivity.class,
                new Intent().putExtra("data", plan)).setup().get();
        assertEquals("12元", ((TextView) mode.findViewById(R.id.tv_price)).getText().toString());
        mode.findViewById(R.id.tv_pay).performClick();
        // tv_wx starts the pay screen with payType 1; in the pop test tv_ali gives 0.
        findInWindows(R.id.tv_wx).performClick();
        Intent intent = shadowOf(mode).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("payType", -1));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        TextView result = pay.findViewById(R.id.tv_result);
        // The payment isn't completed here: the screen ends on its unpaid text and the server
        // still records level 1 for the account.
        waitUntil(() -> result.getText().toString().equals("支付未完成，会员未开通"));
        assertEquals(1, server().accounts.get(uid).dengji);
    }

    @Test
    public void vipPopChoiceOpensLoginWithoutUidElsePay() throws Exception {
        // Registered but not logged in, so the first attempt has no uid.
        String uid = account("pop", false);
        // A bare Activity hosts the pop, so any screen it starts shows up in this activity's
        // shadow.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VipPop pop = new VipPop(activity);
        pop.showPopupWindow();
        waitUntil(() -> {
            RecyclerView list = findInWindows(R.id.recycler_view);
            return list != null && list.getAdapter() != null;
        });
        // img_vip_context is pressed before open, then the payment choice follows; idling lets
        // each click's posted work run before the next.
        findInWindows(R.id.img_vip_context).performClick();
        findInWindows(R.id.tv_open).performClick();
        idle();
        findInWindows(R.id.tv_ali).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Storing the uid while the pop stays open makes the same steps reach the pay screen, with
        // payType 0 and the plan with gid 5.
        TokenUtil.setUid(uid);
        idle();
        findInWindows(R.id.tv_open).performClick();
        idle();
        findInWindows(R.id.tv_ali).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("payType", -1));
        assertEquals("5", ((VipGroupEntity.VipBean) intent.getSerializableExtra("data")).getGid());
    }
}
