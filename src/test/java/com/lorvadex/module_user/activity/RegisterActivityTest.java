/*
 * Drives RegisterActivity against the account server. Before each test, `setUp` waits for the
 * server, starts recording bus events and opens the screen once its captcha image has arrived.
 * `fill` types the phone and password twice each. One test registers a fresh number and then logs
 * in with it; the other checks the button's enabling rules and the agreement toast.
 */
package com.lorvadex.module_user.activity;

import static com.fenvidor.excel.TestSupport.awaitServer;
import static com.fenvidor.excel.TestSupport.idle;
import static com.fenvidor.excel.TestSupport.login;
import static com.fenvidor.excel.TestSupport.newPhone;
import static com.fenvidor.excel.TestSupport.shownCaptcha;
import static com.fenvidor.excel.TestSupport.toastText;
import static com.fenvidor.excel.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;

import com.brarefen.common.baseUi.AboutActivity;
import com.fenvidor.excel.TestSupport.Events;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.register.RegisterActivity;
import com.lorvadex.module_user.constant.EventCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private RegisterActivity activity;
    private Events events;

    @Before
    public void setUp() {
        // The screen requests a captcha as soon as it is created, so the server must be listening
        // before the activity is built.
        awaitServer();
        // The recorder stays registered for the whole test and is removed in `tearDown`, so events
        // from one test cannot reach another.
        events = Events.record();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        waitFor(() -> ((ImageView) activity.findViewById(R.id.iVCode)).getDrawable() != null);
    }

    @After
    public void tearDown() {
        events.stop();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void fill(String phone, String password) {
        type(R.id.etInputPhone, phone);
        type(R.id.etConfirmInputPhone, phone);
        type(R.id.etInputPassword, password);
        type(R.id.etConfirmInputPassword, password);
    }

    @Test
    public void registersAnAccountThatCanLogIn() {
        String phone = newPhone();
        fill(phone, "pw123");
        type(R.id.etCode, shownCaptcha(activity));
        // Ticks the agreement. Without this the register button only shows the agreement toast.
        activity.findViewById(R.id.checkView).performClick();
        activity.findViewById(R.id.btnRegister).performClick();
        waitFor(activity::isFinishing);
        assertEquals("注册成功", toastText());
        assertEquals(EventCode.REGISTER_SUCCESS, events.last());

        AboutActivity owner = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // A login through a separate owner proves the account exists on the server, not just that
        // the screen closed.
        assertEquals("登录成功", login(owner, phone, "pw123").toastText.getValue());
    }

    @Test
    public void buttonNeedsAllFourFieldsAndTheAgreement() {
        // The fixed number is never sent, because the agreement is left unticked and registration
        // stops at the toast.
        fill("13900000001", "pw123");
        assertTrue(activity.findViewById(R.id.btnRegister).isEnabled());
        // A confirmation made only of spaces counts as empty and disables the button.
        type(R.id.etConfirmInputPassword, "  ");
        assertFalse(activity.findViewById(R.id.btnRegister).isEnabled());
        type(R.id.etConfirmInputPassword, "pw123");

        activity.findViewById(R.id.btnRegister).performClick();
        assertEquals("请先阅读并同意相关协议", toastText());
        idle();
        assertFalse(activity.isFinishing());
    }
}
