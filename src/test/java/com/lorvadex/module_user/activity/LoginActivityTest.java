/*
 * Drives LoginActivity against the account server. Each test starts with no local login and a
 * freshly registered phone number, and waits for the captcha image. `tap` spaces clicks out so
 * QuickClickUtils does not swallow them, and `fill` types the three inputs. The tests cover the
 * full login, the agreement gate on the buttons, captcha refresh, password visibility, the policy
 * links and closing on CLOSE_LOGIN.
 */
package com.lorvadex.module_user.activity;

import static com.fenvidor.excel.TestSupport.forgetLastTap;
import static com.fenvidor.excel.TestSupport.idle;
import static com.fenvidor.excel.TestSupport.newPhone;
import static com.fenvidor.excel.TestSupport.register;
import static com.fenvidor.excel.TestSupport.shownCaptcha;
import static com.fenvidor.excel.TestSupport.toastText;
import static com.fenvidor.excel.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarefen.common.baseUi.AboutActivity;
import com.fenvidor.excel.TestSupport.Events;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.forget.ModifyPasswordActivity;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.activity.register.RegisterActivity;
import com.lorvadex.module_user.constant.EventCode;
import com.lorvadex.module_user.entity.EventEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;
    private String phone;

    @Before
    public void setUp() {
        // The order matters: the local login is cleared and the tap guard reset before the screen
        // is built. The phone is registered through a separate owner so that LoginActivity starts
        // fresh.
        UserInfoUtils.getInstance().clearLoginInfo();
        forgetLastTap();
        phone = newPhone();
        register(Robolectric.buildActivity(AboutActivity.class).setup().get(), phone, "pw123");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The captcha image is fetched in the background, so the tests wait until the ImageView
        // has a drawable.
        waitFor(() -> ((ImageView) activity.findViewById(R.id.iVCode)).getDrawable() != null);
    }

    /** Taps a view the way a person would: not within 500 ms of the last tap. */
    private void tap(int id) {
        // Advancing the clock one second keeps each click clear of the 500 ms double-tap guard.
        // The `idle()` afterwards runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        idle();
    }

    private void fill(String phone, String password, String code) {
        ((EditText) activity.findViewById(R.id.etInputPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.etInputPassword)).setText(password);
        ((EditText) activity.findViewById(R.id.etCode)).setText(code);
    }

    @Test
    public void logsInWithPhonePasswordAndCaptcha() {
        Events events = Events.record();
        try {
            fill(phone, "pw123", shownCaptcha(activity));
            // The login button is enabled as soon as the three fields are filled, before the
            // agreement is ticked.
            assertTrue(activity.findViewById(R.id.btnLogin).isEnabled());
            // `checkView` is the agreement tick. Login goes through only once it is selected.
            tap(R.id.checkView);
            tap(R.id.btnLogin);
            waitFor(activity::isFinishing);
        } finally {
            events.stop();
        }
        assertEquals(EventCode.LOGIN_SUCCESS, events.last());
        assertEquals(phone, UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getPhone());
    }

    @Test
    public void agreementGatesLoginRegisterAndForgotPassword() {
        // Before the agreement is ticked, the register link shows the toast. The forgot-password
        // link and the login button start nothing either, which the null check below covers for
        // all three taps.
        tap(R.id.tvRegister);
        assertEquals("请先阅读并同意相关协议", toastText());
        tap(R.id.tvForgetPassword);
        tap(R.id.btnLogin);
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(R.id.checkView);
        assertTrue(activity.findViewById(R.id.checkView).isSelected());
        tap(R.id.tvRegister);
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.tvForgetPassword);
        assertEquals(ModifyPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCaptchaToastsAndStays() {
        String code = shownCaptcha(activity);
        // Picks a code guaranteed to differ from the one shown: "1111" if the shown code is
        // "0000", otherwise "0000".
        fill(phone, "pw123", code.equals("0000") ? "1111" : "0000");
        tap(R.id.checkView);
        tap(R.id.btnLogin);
        waitFor(() -> "图形验证码错误".equals(toastText()));
        assertFalse(activity.isFinishing());
        assertFalse(UserInfoUtils.getInstance().isLogin());
    }

    @Test
    public void tappingTheCaptchaShowsANewOne() {
        ImageView captcha = activity.findViewById(R.id.iVCode);
        Object shown = captcha.getDrawable();
        tap(R.id.iVCode);
        // Compares drawables by identity, so only a newly set image ends the wait.
        waitFor(() -> captcha.getDrawable() != shown);
    }

    @Test
    public void eyeIconShowsAndHidesThePassword() {
        EditText password = activity.findViewById(R.id.etInputPassword);
        // The first tap swaps to the visible transformation, and the second tap swaps back to the
        // masked one.
        tap(R.id.ivChangePwdStatus);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(R.id.ivChangePwdStatus);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void policyLinksOpenTheAgreementAndPrivacyPages() {
        TextView privacy = activity.findViewById(R.id.tvPrivacy);
        // The privacy text carries two clickable spans in order: the agreement first, the privacy
        // policy second. The privacy link also passes the `huawei` channel.
        ClickableSpan[] links = ((Spanned) privacy.getText()).getSpans(0, privacy.length(), ClickableSpan.class);
        links[0].onClick(privacy);
        assertEquals("agreement", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
        links[1].onClick(privacy);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("privacy", page.getStringExtra("type"));
        assertEquals("huawei", page.getStringExtra("channelType"));
    }

    @Test
    public void closeLoginEventClosesTheScreen() {
        // The event is posted directly on the default bus, and idling the looper lets the screen's
        // subscriber run and finish it.
        EventBus.getDefault().post(new EventEntity(EventCode.CLOSE_LOGIN, null));
        idle();
        assertTrue(activity.isFinishing());
    }
}
