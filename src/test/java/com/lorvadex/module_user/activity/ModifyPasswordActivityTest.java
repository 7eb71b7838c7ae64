/*
 * Checks ModifyPasswordActivity's SMS code button and password reset. RxJava's computation
 * scheduler is swapped for a TestScheduler around each test and restored afterwards. The countdown
 * text is driven by advancing the main looper with `seconds`. The reset test registers a fresh
 * phone, reads the issued SMS code from the account server's log, and checks the confirm button's
 * enabling, a refused wrong code, and logins afterwards with the old and new passwords.
 */
package com.lorvadex.module_user.activity;

import static com.fenvidor.excel.TestSupport.idle;
import static com.fenvidor.excel.TestSupport.issuedCode;
import static com.fenvidor.excel.TestSupport.login;
import static com.fenvidor.excel.TestSupport.newPhone;
import static com.fenvidor.excel.TestSupport.register;
import static com.fenvidor.excel.TestSupport.toastText;
import static com.fenvidor.excel.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.forget.ModifyPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {
    /**
     * Work scheduled on RxJava's computation scheduler lands here and runs only if this clock is
     * advanced, which these tests never do.
     */
    private final TestScheduler clock = new TestScheduler();
    private ModifyPasswordActivity activity;

    @Before
    public void setUp() {
        // The handler must be installed before the activity is built so that anything the screen
        // schedules at creation already uses it. `tearDown` resets all plugins so later test
        // classes get the real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void seconds(long n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    @Test
    public void codeButtonNeedsAPhoneThenCountsDown() {
        Button code = activity.findViewById(R.id.codemsg);
        // With no phone typed, the button only shows a toast and stays enabled.
        code.performClick();
        assertEquals("请输入手机号", toastText());
        assertTrue(code.isEnabled());

        type(R.id.etInputPhone, "13900000002");
        code.performClick();
        idle();
        assertFalse(code.isEnabled());
        // The countdown shows 59s right after the tap and 58s a second later. After 60 more
        // seconds it is back to its label and enabled again.
        assertEquals("59s", code.getText().toString());
        seconds(1);
        assertEquals("58s", code.getText().toString());
        seconds(60);
        assertEquals("验证码", code.getText().toString());
        assertTrue(code.isEnabled());
    }

    @Test
    public void smsCodeResetsThePasswordAndAWrongCodeIsRefused() {
        String phone = newPhone();
        register(activity, phone, "pw123");
        type(R.id.etInputPhone, phone);
        activity.findViewById(R.id.codemsg).performClick();
        // Waits for the SMS code the server printed for this phone, which also confirms the
        // request reached it.
        String code = issuedCode("sms", phone);
        Button confirm = activity.findViewById(R.id.btnConfirm);
        // Appending a digit always makes the code wrong. The confirm button stays disabled until
        // the confirmation password is filled too.
        type(R.id.etInputCode, code + "0");
        type(R.id.etInputPassword, "pw456");
        assertFalse(confirm.isEnabled());
        type(R.id.etConfirmInputPassword, "pw456");
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        waitFor(() -> "验证码或原密码错误".equals(toastText()));
        assertFalse(activity.isFinishing());

        type(R.id.etInputCode, code);
        confirm.performClick();
        waitFor(activity::isFinishing);
        assertEquals("密码修改成功", toastText());
        // After the reset the old password is refused and the new one logs in.
        assertEquals("密码错误", login(activity, phone, "pw123").toastText.getValue());
        assertEquals("登录成功", login(activity, phone, "pw456").toastText.getValue());
    }
}
