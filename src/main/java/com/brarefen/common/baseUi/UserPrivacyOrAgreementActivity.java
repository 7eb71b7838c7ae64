/*
 * Shows either the privacy policy or the user agreement in the tvContent web view, chosen by the
 * type extra. initView checks the extras and sets the toolbar title. It then loads a URL, either
 * the privacy address built from package name and channel or an app_privacy or app_terms override.
 * For the agreement without an override, it reads useragreement.html through MediaUtils on an io
 * thread, fills in the app and company names, and loads it as HTML. Pulling to refresh only shows
 * the spinner for one second.
 */
package com.brarefen.common.baseUi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarefen.common.R;
import com.brarefen.common.base.Releasable;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.databinding.ActivityUserPravicyOrAgreementBinding;
import com.brarefen.common.config.AppConfig;
import com.brarefen.common.utils.MediaUtils;
import com.brarefen.common.widget.view.VTBRefreshLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity<ActivityUserPravicyOrAgreementBinding,Releasable> {
    /**
     * These defaults are overwritten from the intent in initView; replayAppName and
     * replayCompanyName are the texts placed into the agreement file.
     */
    private String content = "";
    private String type = "";
    private String channel_type = "huawei";
    private String dataInfo = "";
    private String replayCompanyName = "示例公司";
    private String replayAppName = "";
    private String fileName = "";
    String data = "";

    /**
     * type should be one of the PageType names, privacy or agreement; this helper never sets
     * app_privacy or app_terms, so pages opened through it use the default sources.
     */
    public static void startActivity(Context content, String type, String channelType,String appName,String comName) {
        Intent intent = new Intent(content, UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("replayCompanyName", comName);
        intent.putExtra("replayAppName", appName);
        intent.putExtra("channelType", channelType);
        content.startActivity(intent);
    }

    /**
     * The constant names are the strings compared against the type extra.
     */
    public enum PageType {
        //隐私政策 用户协议
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_pravicy_or_agreement);
        binding.swipeFresh.setColorSchemeResources(R.color.colorBaseGrey7D8);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops one second later through the content view's message queue; no
                // content is reloaded.
                binding.tvContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeFresh.setRefreshing(false);
                    }
                }, 1000);

            }
        });
        binding.swipeFresh.setOnLoadListener(new VTBRefreshLayout.LoadListener() {
            @Override
            public void onLoad() {
            }
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // A missing or empty type closes the screen at once.
        if (type == null || type.isEmpty()) {
            finish();
            return;
        }
        channel_type = getIntent().getStringExtra("channelType");
        // Only the privacy page requires channelType, since it goes into the privacy URL; the
        // agreement page accepts a null channel.
        if (type.equals(PageType.privacy.name()))
            if (channel_type == null || channel_type.isEmpty()) {
                finish();
                return;
            }
        replayCompanyName = getIntent().getStringExtra("replayCompanyName");
        replayAppName = getIntent().getStringExtra("replayAppName");
        String app_privacy=getIntent().getStringExtra("app_privacy");
        String app_terms=getIntent().getStringExtra("app_terms");
        // A type matching neither constant gets no toolbar setup and loads no content.
        if (type.equals(PageType.privacy.name())) {
            initToolBar(getString(R.string.common_title_04));
            // The two %s slots take AppConfig.packageName and the channel; a non-empty app_privacy
            // extra replaces the whole URL.
            String url=String.format("http://privacy.vendor.example/privacy?pkg_name=%s&channel=%s", AppConfig.packageName,channel_type);
            if(app_privacy!=null&&!app_privacy.isEmpty()){
               url=app_privacy;
            }
            binding.tvContent.loadUrl(url);
        } else if (type.equals(PageType.agreement.name())) {
            initToolBar(getString(R.string.common_title_05));
            if (app_terms!=null&&!app_terms.isEmpty()){
                binding.tvContent.loadUrl(app_terms);
            }
            else {
                fileName = "useragreement.html";
                showAgreementFile();
            }


        }
    }

    @Override
    public void onClickCallback(View v) {

    }


    /**
     * Reads the file named by the fileName field, which must be set before the call, and emits one
     * string on the main thread.
     */
    private void showAgreementFile() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                data = MediaUtils.readFile(fileName, mContext);
                // Each *** in the file becomes the app name and each ### the company name, e.g.
                // "*** by ###" becomes "<app> by <company>"; the asterisks are escaped because
                // replaceAll takes a regular expression.
                dataInfo = data.replaceAll("\\*\\*\\*", replayAppName);
                dataInfo = dataInfo.replaceAll("###", replayCompanyName);
                emitter.onNext(dataInfo);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // With a null base URL the page loads as about:blank, so relative links in
                        // the HTML have no base to resolve against.
                        binding.tvContent.getSettings().setDefaultTextEncodingName("utf-8");
                        binding.tvContent.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                    }
                });
    }

}
