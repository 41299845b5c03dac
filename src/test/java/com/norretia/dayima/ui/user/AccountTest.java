/*
 * Robolectric tests of the account screens, run against server(): register, log in, wrong
 * password, empty fields, rename, log out, password change, account cancellation, third-party
 * sign-in and agreement pages. Screens are started with setup(), filled through their EditTexts
 * and clicked. click idles the main looper so that posted work runs, and waitUntil covers results
 * that arrive later. TokenUtil's uid is the shared login state. register returns it once
 * registration finishes, and tests clear it with setUid("") before logging in again. Results are
 * checked on screen and in server().accounts.
 */
package com.norretia.dayima.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norretia.dayima.AppTest;
import com.norretia.dayima.R;
import com.norretia.dayima.ui.setting.AgreementActivity;
import com.norretia.dayima.ui.setting.VipContextActivity;
import com.norretia.dayima.util.StringUtil;
import com.norretia.dayima.util.TokenUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs work the click posted, such as toasts and dialogs, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the login screen, ticks the agreement and taps login. */
    private static LoginActivity login(String name, String pwd) {
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.et_name, name);
        type(activity, R.id.et_pwd, pwd);
        // Ticks the agreement. Without the tick, login only shows the agreement toast, as
        // emptyFieldOrUntickedAgreementIsToldBeforeAnyRequest shows.
        click(activity, R.id.img_private);
        click(activity, R.id.tv_login);
        return activity;
    }

    private static String register(String name, String pwd) {
        RegisterActivity activity = start(RegisterActivity.class);
        type(activity, R.id.et_name, name);
        type(activity, R.id.et_pwd, pwd);
        click(activity, R.id.img_private);
        click(activity, R.id.tv_register);
        // The screen finishes on success, so the uid is read only after that.
        waitUntil(activity::isFinishing);
        return TokenUtil.getUid();
    }

    @Test
    public void registerThenLogInAndSeeTheAccount() {
        String uid = register("mei", "secret");
        assertEquals("mei", server().accounts.get(uid).username);
        // Clears the uid so that the assertion below shows the login itself set it back to the
        // same uid.
        TokenUtil.setUid("");
        LoginActivity login = login("mei", "secret");
        waitUntil(login::isFinishing);
        assertEquals(uid, TokenUtil.getUid());
        UserInfoActivity info = start(UserInfoActivity.class);
        TextView tvId = info.findViewById(R.id.tv_id);
        // tv_id shows "帐号：" plus the username. With no name set, tv_name shows "用户" plus the uid.
        waitUntil(() -> tvId.getText().toString().equals("帐号：mei"));
        assertEquals("用户" + uid, ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        register("lan", "right");
        TokenUtil.setUid("");
        LoginActivity activity = login("lan", "wrong");
        // The toast shows the text from server(). The screen stays open and no uid is stored.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(StringUtil.isEmpty(TokenUtil.getUid()));
    }

    @Test
    public void emptyFieldOrUntickedAgreementIsToldBeforeAnyRequest() {
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.et_name, "nobody");
        // Only the name is filled, so the empty-field toast comes first. The agreement check comes
        // second, once both fields are filled.
        click(activity, R.id.tv_login);
        assertEquals("请输入帐号和密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_pwd, "pwd");
        click(activity, R.id.tv_login);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // The third-party button checks the agreement too.
        click(activity, R.id.fl_wx);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nameIsChangedOnTheServer() {
        String uid = register("xue", "pwd");
        UserInfoActivity activity = start(UserInfoActivity.class);
        TextView tvName = activity.findViewById(R.id.tv_name);
        waitUntil(() -> tvName.getText().length() > 0);
        click(activity, R.id.tv_name);
        // The rename dialog's custom frame holds the name EditText as its first child.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((FrameLayout) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("小雪");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> tvName.getText().toString().equals("小雪"));
        // The new name reaches the account in server(), not just the screen.
        assertEquals("小雪", server().accounts.get(uid).name);
    }

    @Test
    public void logOutClearsTheUid() {
        register("zhu", "pwd");
        UserInfoActivity activity = start(UserInfoActivity.class);
        // Checked without waiting, so logging out clears the uid and finishes the screen during
        // the click and the idle.
        click(activity, R.id.tv_logout);
        assertTrue(StringUtil.isEmpty(TokenUtil.getUid()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changedPasswordLogsIn() {
        register("hua", "old");
        PwdActivity pwd = start(PwdActivity.class);
        type(pwd, R.id.et_old_pwd, "bad");
        type(pwd, R.id.et_pwd, "new");
        type(pwd, R.id.et_pwd_2, "new");
        click(pwd, R.id.tv_sure);
        // A wrong old password gives a toast and keeps the screen open. The retry then fixes only
        // the old password and keeps the new one.
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(pwd, R.id.et_old_pwd, "old");
        click(pwd, R.id.tv_sure);
        waitUntil(pwd::isFinishing);
        TokenUtil.setUid("");
        LoginActivity login = login("hua", "new");
        waitUntil(login::isFinishing);
        assertFalse(StringUtil.isEmpty(TokenUtil.getUid()));
    }

    @Test
    public void cancellingThroughBothPopsRemovesTheAccount() {
        String uid = register("yun", "pwd");
        UserInfoActivity activity = start(UserInfoActivity.class);
        // Cancelling opens popups that are not in the activity's views, so the test finds them
        // through findInWindows. Ticking ll_agree in the first popup leads to the second popup
        // with tv_pos.
        click(activity, R.id.tv_cancel);
        findInWindows(R.id.ll_agree).performClick();
        waitUntil(() -> findInWindows(R.id.tv_pos) != null);
        findInWindows(R.id.tv_pos).performClick();
        // Confirming before typing the phrase only shows this toast.
        assertEquals("请输入“确认注销”", ShadowToast.getTextOfLatestToast());
        ((EditText) findInWindows(R.id.et_sure)).setText("确认注销");
        // With "确认注销" typed, the account is deleted from server() and the uid is cleared.
        findInWindows(R.id.tv_pos).performClick();
        waitUntil(activity::isFinishing);
        assertFalse(server().accounts.containsKey(uid));
        assertTrue(StringUtil.isEmpty(TokenUtil.getUid()));
    }

    @Test
    public void thirdPartySignInLogsIn() {
        LoginActivity activity = start(LoginActivity.class);
        click(activity, R.id.img_private);
        click(activity, R.id.fl_wx);
        waitUntil(activity::isFinishing);
        // The account this creates is recorded with site "weixin".
        assertEquals("weixin", server().accounts.get(TokenUtil.getUid()).site);
    }

    @Test
    public void agreementPagesShowTheServersText() {
        AgreementActivity privacy = start(AgreementActivity.class);
        TextView content = privacy.findViewById(R.id.tv_content);
        // Started without extras, AgreementActivity shows the privacy text as plain text.
        waitUntil(() -> content.getText().toString().equals(server().data.xieyi.get("privacy")));
        VipContextActivity vip = start(VipContextActivity.class);
        WebView web = vip.findViewById(R.id.web_view);
        // The vip text goes into the WebView through loadDataWithBaseURL, so the test reads that
        // last call.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals(server().data.xieyi.get("vip"), shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
