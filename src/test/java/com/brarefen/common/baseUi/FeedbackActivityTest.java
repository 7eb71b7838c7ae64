/*
 * Robolectric tests for FeedbackActivity's character counter, its commit button for empty and
 * non-empty text, and copying a number from the layout_qq row; toasts are read through
 * TestSupport.toastText.
 */
package com.brarefen.common.baseUi;

import static com.fenvidor.excel.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.brarefen.common.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private FeedbackActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @Test
    public void countsTypedTextAndCommits() {
        ((EditText) activity.findViewById(R.id.et_content)).setText("好用");
        // The counter shows typed characters out of 200; two Chinese characters count as 2.
        assertEquals("2/200", ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString());

        // Non-empty text gives a thank-you toast and finishes the activity.
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("提交成功，感谢您的反馈", toastText());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextShowsHintAndStays() {
        // With no text, commit shows a prompt toast and the activity stays open.
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入反馈内容", toastText());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tappingQqCopiesTheNumber() {
        // The copied number is the first item of the primary clip, and a toast confirms the copy.
        activity.findViewById(R.id.layout_qq).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", toastText());
    }
}
