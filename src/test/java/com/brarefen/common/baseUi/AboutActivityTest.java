/*
 * Checks that AboutActivity fills its name, version and title texts, shows a launcher icon bitmap,
 * and starts finishing when the title back view is clicked.
 */
package com.brarefen.common.baseUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarefen.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsAppNameVersionAndIcon() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals("表格模板", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The cast requires the logo drawable to be a BitmapDrawable; any other drawable type
        // fails with ClassCastException.
        Bitmap icon = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_logo)).getDrawable()).getBitmap();
        assertNotNull(icon);
        // The launcher icon is a solid orange square.
        assertEquals(0xFFF39E26, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
        // isFinishing turns true as soon as finish has been called, so no further lifecycle steps
        // are needed.
        activity.findViewById(R.id.iv_title_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
