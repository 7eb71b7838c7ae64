package com.lorvadex.module_user.activity;

import static com.fenvidor.excel.TestSupport.idle;
import static com.fenvidor.excel.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {
    private final TestScheduler clock = new TestScheduler();
    private ModifyPasswordActivity activity;

    @Before
    public void setUp() {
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
        code.performClick();
        assertEquals("请输入手机号", toastText());
        assertTrue(code.isEnabled());

        type(R.id.etInputPhone, "13900000002");
        code.performClick();
        idle();
        assertFalse(code.isEnabled());
        assertEquals("59s", code.getText().toString());
        seconds(1);
        assertEquals("58s", code.getText().toString());
        seconds(60);
        assertEquals("验证码", code.getText().toString());
        assertTrue(code.isEnabled());
    }

    @Test
    public void confirmNeedsFourFieldsAndTellsTheCodeIsWrongAfterASecond() {
        Button confirm = activity.findViewById(R.id.btnConfirm);
        type(R.id.etInputPhone, "13900000002");
        type(R.id.etInputCode, "123456");
        type(R.id.etInputPassword, "pw");
        assertFalse(confirm.isEnabled());
        type(R.id.etConfirmInputPassword, "pw");
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        assertNull(toastText());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("验证码错误", toastText());
    }
}
