/*
 * Launches UserPrivacyOrAgreementActivity under Robolectric with the given extras and checks what
 * its WebView loaded. `open` builds the page and `web` reads back the loads recorded on it.
 * Privacy pages are checked by the URL they load and agreement pages by the HTML they load. The
 * tests also cover when the page closes itself, the intent built by `startActivity`, and the
 * pull-to-refresh spinner.
 */
package com.brarefen.common.baseUi;

import static com.fenvidor.excel.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.brarefen.common.R;
import com.brarefen.common.widget.view.VTBRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UserPrivacyOrAgreementActivityTest {

    /**
     * Every extra goes on one intent, and a null argument is stored as a null extra. `setup()`
     * runs create, start and resume, so whatever the page loads in those steps has been recorded
     * by the time this returns.
     */
    private static Activity open(String type, String channel, String privacyUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("channelType", channel);
        intent.putExtra("replayAppName", "表格模板");
        intent.putExtra("replayCompanyName", "示例公司");
        intent.putExtra("app_privacy", privacyUrl);
        return Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
    }

    /**
     * The content view under `tv_content` is a WebView. Its shadow keeps the last `loadUrl` and
     * the last `loadDataWithBaseURL` call, which the tests read back.
     */
    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.tv_content));
    }

    @Test
    public void privacyLoadsTheChannelUrlOrTheGivenOne() {
        // With no privacy URL given, the page builds the address from the package name and the
        // channel, here `huawei`.
        Activity activity = open("privacy", "huawei", null);
        assertEquals("http://privacy.vendor.example/privacy?pkg_name=com.fenvidor.excel&channel=huawei",
                web(activity).getLastLoadedUrl());

        // A privacy URL passed in the extras is loaded as it is, even when a channel is also
        // given.
        assertEquals("https://example.org/p.html",
                web(open("privacy", "huawei", "https://example.org/p.html")).getLastLoadedUrl());
    }

    @Test
    public void agreementFillsInAppAndCompanyNames() {
        Activity activity = open("agreement", null, null);
        // The agreement HTML is loaded later than setup, so the main looper is run until the
        // shadow has recorded a `loadDataWithBaseURL` call.
        waitFor(() -> web(activity).getLastLoadDataWithBaseURL() != null);
        String html = web(activity).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("欢迎使用表格模板。本协议是您与示例公司之间"));
        // Both placeholder markers must be gone once the app name and company name have been
        // filled in.
        assertFalse(html.contains("***") || html.contains("###"));
    }

    @Test
    public void missingTypeOrPrivacyChannelClosesThePage() {
        // A missing type closes the page, and so does privacy without a channel. An agreement page
        // needs no channel and stays open.
        assertTrue(open(null, "huawei", null).isFinishing());
        assertTrue(open("privacy", null, null).isFinishing());
        assertFalse(open("agreement", null, null).isFinishing());
    }

    @Test
    public void startActivityOpensThePageOfTheGivenType() {
        // A bare Activity is enough as the caller, because its shadow records the started intent
        // instead of launching it.
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        UserPrivacyOrAgreementActivity.startActivity(login, "agreement", "huawei", "表格模板", "示例公司");
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals("agreement", started.getStringExtra("type"));
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void refreshStopsItsSpinnerAfterASecond() throws Exception {
        Activity activity = open("agreement", null, null);
        VTBRefreshLayout refresh = activity.findViewById(R.id.swipe_fresh);
        refresh.setRefreshing(true);
        // What a pull does: the layout calls its refresh listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The spinner was switched on by hand above. Advancing the main looper by 1000 ms lets the
        // page's delayed work run, and only that work can turn the spinner off again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(refresh.isRefreshing());
    }
}
