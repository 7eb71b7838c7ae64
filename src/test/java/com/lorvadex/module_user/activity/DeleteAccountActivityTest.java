/*
 * Drives DeleteAccountActivity against the account server after registering and logging in a fresh
 * phone number through the TestSupport helpers. The test checks that a wrong password is refused
 * with a toast, and that the right one closes the screen, clears the local login and posts
 * ACCOUNT_LOGOUT. A final login attempt then reports the number as unregistered.
 */
package com.lorvadex.module_user.activity;

import static com.fenvidor.excel.TestSupport.login;
import static com.fenvidor.excel.TestSupport.newPhone;
import static com.fenvidor.excel.TestSupport.register;
import static com.fenvidor.excel.TestSupport.toastText;
import static com.fenvidor.excel.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brarefen.common.baseUi.AboutActivity;
import com.fenvidor.excel.TestSupport.Events;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.delete.DeleteAccountActivity;
import com.lorvadex.module_user.constant.EventCode;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {
    @Test
    public void deletesTheAccountWithTheRightPasswordOnly() {
        // The AboutActivity is only the lifecycle owner the register and login helpers need. The
        // login leaves the session that DeleteAccountActivity reads.
        AboutActivity owner = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String phone = newPhone();
        register(owner, phone, "pw123");
        login(owner, phone, "pw123");
        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.etInputPassword);

        // A wrong password shows a toast, keeps the screen open and leaves the login in place.
        password.setText("wrong");
        activity.findViewById(R.id.btnDelete).performClick();
        waitFor(() -> "密码错误".equals(toastText()));
        assertFalse(activity.isFinishing());
        assertTrue(UserInfoUtils.getInstance().isLogin());

        // Events are recorded only around the successful deletion. `stop` sits in `finally` so a
        // timeout does not leave the recorder on the default bus.
        Events events = Events.record();
        try {
            password.setText("pw123");
            activity.findViewById(R.id.btnDelete).performClick();
            waitFor(activity::isFinishing);
        } finally {
            events.stop();
        }
        assertEquals("账户注销成功！", toastText());
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertEquals(EventCode.ACCOUNT_LOGOUT, events.last());
        // Logging in again after deletion shows the server no longer knows the number.
        assertEquals("该手机号未注册", login(owner, phone, "pw123").toastText.getValue());
    }
}
