/*
 * Opens UserInfoActivity over a login written straight into local storage by `saveUser`, and
 * records bus events for each test. The tests check the displayed nickname, VIP name and days,
 * closing when there is no login, the logout flow, the confirmation dialog before account
 * deletion, and how the screen reacts to USER_INFO_CHANGED and CLOSE_PAGE.
 */
package com.lorvadex.module_user.activity;

import static com.fenvidor.excel.TestSupport.forgetLastTap;
import static com.fenvidor.excel.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenvidor.excel.TestSupport.Events;
import com.google.gson.Gson;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.delete.DeleteAccountActivity;
import com.lorvadex.module_user.activity.userinfo.UserInfoActivity;
import com.lorvadex.module_user.constant.EventCode;
import com.lorvadex.module_user.entity.EventEntity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private Events events;

    /**
     * Builds the user as JSON text, parses it with Gson and saves it locally. The nickname is
     * spliced in unescaped, so a quote in it would break the JSON.
     */
    private static void saveUser(String nickname, int vip, long vipEndTime) {
        UserInfoUtils.getInstance().saveUserInfoToLocal(new Gson().fromJson("{\"loginToken\":\"t\",\"userInfo\":{\"phone\":"
                + "\"13900000003\",\"nickname\":\"" + nickname + "\",\"vip\":" + vip + ",\"vipEndTime\":" + vipEndTime + "}}",
                UserInfoEntity.class));
    }

    @Before
    public void setUp() {
        forgetLastTap();
        events = Events.record();
        // The VIP end is three days minus one hour away, i.e. 2 days 23 hours, which the screen
        // shows as "3天".
        saveUser("小明", 1, System.currentTimeMillis() + 3 * 24 * 3600 * 1000L - 3600 * 1000L);
    }

    @After
    public void tearDown() {
        events.stop();
    }

    private static UserInfoActivity open() {
        return Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    }

    private static String text(UserInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsNicknameVipNameAndDays() {
        UserInfoActivity activity = open();
        assertEquals("小明", text(activity, R.id.tvUserName));
        // VIP level 1 is displayed as "会员".
        assertEquals("会员", text(activity, R.id.tvVipLevel));
        assertEquals("3天", text(activity, R.id.tvVipDay));
    }

    @Test
    public void closesWithoutALogin() {
        // With the saved login cleared before opening, the screen finishes itself during setup.
        UserInfoUtils.getInstance().clearLoginInfo();
        assertTrue(open().isFinishing());
    }

    @Test
    public void logoutClearsTheLoginAndPostsLogout() {
        UserInfoActivity activity = open();
        activity.findViewById(R.id.btnLoginOut).performClick();
        // Logout first shows a loading dialog. After one second of looper time the dialog is gone,
        // the login is cleared, LOGOUT is the last event and the screen is finishing.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertEquals(EventCode.LOGOUT, events.last());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAsksFirstThenOpensAccountDeletion() {
        UserInfoActivity activity = open();
        activity.findViewById(R.id.btnDeleteUser).performClick();
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses the tips dialog and starts nothing.
        tips.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(tips.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.btnDeleteUser).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(DeleteAccountActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eventsRefreshOrCloseTheScreen() {
        UserInfoActivity activity = open();
        // The new user is saved before the event is posted so the refresh reads it. VIP 2 with an
        // end time of 0 shows "永久".
        saveUser("小红", 2, 0);
        EventBus.getDefault().post(new EventEntity(EventCode.USER_INFO_CHANGED, null));
        idle();
        assertEquals("小红", text(activity, R.id.tvUserName));
        assertEquals("永久", text(activity, R.id.tvVipDay));
        assertFalse(activity.isFinishing());

        // CLOSE_PAGE finishes the screen once the looper delivers the event.
        EventBus.getDefault().post(new EventEntity(EventCode.CLOSE_PAGE, null));
        idle();
        assertTrue(activity.isFinishing());
    }
}
