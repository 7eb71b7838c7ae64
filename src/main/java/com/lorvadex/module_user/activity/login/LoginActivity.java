/*
 * Signs a user in with phone, password and an image captcha, once they have agreed to the user
 * agreement and privacy policy. The agreement flag lives in MmkvUtils under KEY_APPLY_PRIVACY:
 * initView resets it to false, the check view toggles it, and onClickCallback refuses login,
 * register and forgot-password taps while it is false. A uuid from SnowFlake is sent when fetching
 * the captcha image and again with the login request. The captcha file path arrives through
 * userViewModel.verCode. The screen finishes itself when a CLOSE_LOGIN event arrives on EventBus,
 * which it registers in initView and unregisters in onDestroy.
 */
package com.lorvadex.module_user.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.blankj.utilcode.util.ConvertUtils;
import com.brarefen.common.base.Releasable;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.config.AppConfig;
import com.brarefen.modulenet.listener.IconClickListener;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.constant.EventCode;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.activity.forget.ModifyPasswordActivity;
import com.lorvadex.module_user.activity.register.RegisterActivity;
import com.lorvadex.module_user.databinding.ActivityLoginBinding;
import com.lorvadex.module_user.entity.EventEntity;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;
import com.lorvadex.module_user.utils.AppPackageInfo;
import com.lorvadex.module_user.utils.MmkvUtils;
import com.lorvadex.module_user.utils.QuickClickUtils;
import com.lorvadex.module_user.utils.SnowFlake;

import java.io.File;

public class LoginActivity extends UserViewModelBaseActivity<ActivityLoginBinding, Releasable> {
    /**
     * MmkvUtils key under which the agreement flag is stored. checkAgree reads it with a default
     * of false, so a missing entry counts as not agreed.
     */
    public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";
    private static final String NEED_TO_VIP = "needToVip";
    /**
     * False means the password field is masked. Each tap on ivChangePwdStatus flips it after
     * switching the transformation and icon.
     */
    private boolean pwdIsShow = false; // 记录当前密码的显示状态
    String type = "";
    int funType=0;
    private boolean phoneIsInputComplete = false, passwordIsInputComplete = false;
    private final  UserViewModel userViewModel= new UserViewModel();
    //图片唯一标识
    private String uuid = SnowFlake.getUUID();


    /**
     * 修改按钮状态
     */
    private void changeButtonStatus() {
        // Only phone and password take part. The captcha field is not checked here, so the button
        // can be enabled with it empty.
        if (passwordIsInputComplete && phoneIsInputComplete) {
            binding.btnLogin.setEnabled(true);
        } else {
            binding.btnLogin.setEnabled(false);
        }
    }

    /**
     * Builds the text "已阅读并同意《用户协议》&《隐私政策》" in tvPrivacy with two tappable titles. Each title
     * opens UserPrivacyOrAgreementActivity with a different page type. The privacy link also
     * passes channelType and appPrivacy.
     */
    private void initPrivacy() {
        binding.tvPrivacy.append("已阅读并同意");
        SpannableString spannableString = new SpannableString("《用户协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", AppConfig.companyName);
                intent.putExtra("replayAppName", AppConfig.appName);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in orange without the default underline. The rest of the paint
                // setup comes from the super call above.
                ds.setColor(Color.parseColor("#F39E26"));
                ds.setUnderlineText(false);
            }
        };
        // The end index 6 equals the length of 《用户协议》 (two brackets plus four characters), so the
        // whole title, brackets included, is clickable.
        spannableString.setSpan(clickableSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrivacy.append(spannableString);
        binding.tvPrivacy.append("&");
        SpannableString spannableString1 = new SpannableString("《隐私政策》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", AppConfig.companyName);
                intent.putExtra("replayAppName", AppConfig.appName);
                intent.putExtra("channelType", AppConfig.channelType);
                intent.putExtra("app_privacy",AppConfig.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F39E26"));
                ds.setUnderlineText(false);
            }
        };
        spannableString1.setSpan(clickableSpan1, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrivacy.append(spannableString1);
        // The transparent highlight hides the tap background. LinkMovementMethod routes touches on
        // the TextView to the ClickableSpans; without it the two links would not respond.
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 手机号密码登录
     */
    private void login() {
        // Sends the package name, the current type (empty as set here), trimmed phone, password
        // and captcha text, and the same uuid used when the captcha image was fetched.
        if (userViewModel != null)
            userViewModel.loginByPhone(this,AppPackageInfo.getPackageName(this),type,binding.etInputPhone.getText().toString().trim(),binding.etInputPassword.getText().toString().trim(),uuid,binding.etCode.getText().toString().trim());
    }

    /**
     * 监听输入内容，更新登录按钮状态
     */
    private void setTextChangeListener() {
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });

        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    passwordIsInputComplete = false;
                } else {
                    passwordIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
    }

    /**
     * 绑定事件监听器
     */
    @Override
    public void bindEvent() {
        binding.btnLogin.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.iVCode.setOnClickListener(this);
        binding.checkView.setOnClickListener(this);
        // The check view shows whatever agreement flag is currently stored.
        binding.checkView.setSelected(checkAgree());
        //扩大选择区域
        this.expendTouchArea(binding.checkView, ConvertUtils.dp2px(150));
        // The left icon of the action bar closes the login screen.
        binding.myActionBar.setLeftIconClick(new IconClickListener<Integer>() {
            @Override
            public void onIconClick(Integer t) {
                finish();
            }
        });
        //验证码监听
        userViewModel.verCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The value is used as a local file path for the captcha image. Null or empty
                // values are ignored, so the previous image stays.
                if (s != null && !s.isEmpty()) {
                    binding.iVCode.setImageURI(Uri.fromFile(new File(s)));
                }
            }
        });
        //拉取验证码
        userViewModel.getVerificationCode(this, this,uuid);
    }

    /**
     * 是否已同意隐私协议
     */
    public boolean checkAgree() {
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whatever thread posted the
     * event. Other event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        if (event.getCode() == EventCode.CLOSE_LOGIN) {
            finish();
        }
    }

    /**
     * 扩大view的点击区域
     *
     * @param view 需要扩大的view
     * @param size 增加的大小
     */
    public void expendTouchArea(final View view, final int size) {
        if (view == null) {
            return;
        }
        // The delegate is installed on the parent because the parent's touch handling forwards
        // hits inside the enlarged rect to the child.
        final View parent = (View) view.getParent();
        // Posting defers the work until after layout, when getHitRect returns the real bounds in
        // the parent's coordinates. Run right away during setup, the rect could still be empty.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                // Grows the rect by size on every side. With 150dp at a density of 2 that is 300
                // px per side, so the hit area becomes 600 px wider and 600 px taller than the
                // view. A parent holds one TouchDelegate, so this replaces any earlier one on it.
                bounds.left -= size;
                bounds.top -= size;
                bounds.right += size;
                bounds.bottom += size;
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy. The saveAgreeStatus(false) that follows means
        // every opening of this screen starts with the agreement unchecked, even if it was agreed
        // before.
        EventBus.getDefault().register(this);
        //默认关闭隐私权限
        saveAgreeStatus(false);
        initPrivacy();
        setTextChangeListener();
        binding.iconImg.setImageResource(AppConfig.appIcon);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 监听点击事件
     */
    @Override
    public void onClickCallback(View view) {
        // Taps that QuickClickUtils reports as too fast are dropped entirely, whatever view they
        // came from.
        if (!QuickClickUtils.isFastClick()) {
            // The captcha refresh is tested first, so it works before agreeing. The agreement gate
            // covers only login, register and forgot password. The password toggle and the check
            // view are never blocked.
            if (view.getId() == R.id.iVCode){
                //重新获取验证码
                userViewModel.getVerificationCode(this, this,uuid);
            }else if (((view.getId() == R.id.btnLogin) || (view.getId() == R.id.tvRegister) || (view.getId() == R.id.tvForgetPassword)) && !checkAgree()) {//私隐权限默认是关闭的  未同意
                showToast("请先阅读并同意相关协议");
            } else if (view.getId() == R.id.btnLogin) {
                login();
            } else if (view.getId() == R.id.tvRegister) {
                startActivity(new Intent(this, RegisterActivity.class));
            } else if (view.getId() == R.id.tvForgetPassword) {
                startActivity(new Intent(this, ModifyPasswordActivity.class));
            } else if (view.getId() == R.id.ivChangePwdStatus) {
                // Going from masked to shown uses HideReturnsTransformationMethod, which displays
                // the plain text. The icon changes with the state, and the flag flips afterwards.
                if (pwdIsShow) {
                    binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
                } else {
                    binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
                }
                pwdIsShow = !pwdIsShow;
                binding.etInputPassword.postInvalidate();
            } else if (view.getId() == R.id.checkView) {
                // Flips the stored flag, then reads it back, so the check view always matches what
                // is saved.
                saveAgreeStatus(!checkAgree());
                binding.checkView.setSelected(checkAgree());

            }
        }
    }

    /**
     * Writes to the same key checkAgree reads, so the value set here decides the gate in
     * onClickCallback.
     */
    public void saveAgreeStatus(boolean b) {
        MmkvUtils.save(KEY_APPLY_PRIVACY, b);
    }

    /**
     * 设置ViewModel
     */
    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    /**
     * 初始化界面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_login);
    }

    /**
     * 界面销毁时执行
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the view model to release its one-key-login state. The EventBus unregister stops
        // the destroyed activity from receiving CLOSE_LOGIN events.
        if (userViewModel != null)
            userViewModel.destroyOneKeyLogin();
        // 取消事件订阅
        EventBus.getDefault().unregister(this);
    }
}
