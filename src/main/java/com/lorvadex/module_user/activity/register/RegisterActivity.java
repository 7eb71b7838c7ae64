/*
 * Runs the registration screen. Each of four text fields (phone, password and the two
 * confirmations) sets its own completeness flag, and changeButtonStatus enables the register
 * button only when all four are set. A verification-code image is requested at setup and again on
 * each tap of the image, always with the same uuid held for the page's lifetime, so the typed code
 * is tied to that uuid when register sends it. A checkbox toggles agreement, which register checks
 * before sending anything. The agreement line carries two clickable links that open the agreement
 * and privacy pages.
 */
package com.lorvadex.module_user.activity.register;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.brarefen.common.base.Releasable;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.config.AppConfig;
import com.brarefen.modulenet.listener.IconClickListener;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.databinding.ActivityRegisterBinding;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;
import com.lorvadex.module_user.utils.AppPackageInfo;
import com.lorvadex.module_user.utils.SnowFlake;

import java.io.File;

/**
 * 注册页面
 */
public class RegisterActivity extends UserViewModelBaseActivity<ActivityRegisterBinding, Releasable> {

    /**
     * 输入框是否输入完成
     */
    private boolean phoneIsInputComplete = false;
    /**
     * Each flag is true while its field holds non-blank text after trimming; the matching watcher
     * writes it, and changeButtonStatus reads all four together.
     */
    private boolean passwordIsInputComplete = false;
    private boolean phoneIsConfirmInputComplete = false;
    private boolean passwordIsConfirmInputComplete = false;
    /**
     * Generated once per activity instance and sent with every code-image request and with the
     * register call, so refreshing the image keeps the same id.
     */
    private String uuid = SnowFlake.getUUID();
    /**
     * The same instance is returned by setBaseViewModel and observed in initView, so results from
     * register and getVerificationCode arrive through these observers.
     */
    private final UserViewModel userViewModel = new UserViewModel();
    /**
     * Starts unchecked; only a tap on checkView flips it, and register stops with a toast while it
     * is false.
     */
    private boolean isCheckAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_register);
    }

    @Override
    public void bindEvent() {
        // Watchers are attached here, so every later edit to any of the four fields recomputes the
        // button state.
        setTextChangeListener();
        binding.btnRegister.setOnClickListener(this);
        binding.checkView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        initPrivacy();
        // Observed with this activity as lifecycle owner, so the success toast is only shown while
        // the page is active.
        userViewModel.registerSuccess.observe(this, new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity userInfoEntity) {
                LogUtils.d("注册成功了--------------》");
                Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
            }
        });

        userViewModel.verCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                // A null path leaves whatever image was shown before.
                if (path != null) {
                    // The value is a local file path, turned into a file Uri for the image view.
                    binding.iVCode.setImageURI(Uri.fromFile(new File(path)));
                }
            }
        });

        binding.myActionBar.setLeftIconClick(new IconClickListener<Integer>() {
            @Override
            public void onIconClick(Integer integer) {
                finish();
            }
        });

        binding.iVCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the image asks for a fresh code under the same uuid, replacing the shown
                // image when the new path arrives.
                userViewModel.getVerificationCode(RegisterActivity.this, RegisterActivity.this, uuid);
            }
        });

        // The first code image is requested as soon as the view is set up, without waiting for a
        // tap.
        userViewModel.getVerificationCode(RegisterActivity.this, RegisterActivity.this, uuid);

        // Brings the checkbox's selected look in line with the unchecked starting value.
        binding.checkView.setSelected(isCheckAgree);
    }

    /**
     * 初始化用户政策
     */
    private void initPrivacy() {
        // The line is built by appending in order: plain prefix, agreement link, "&", privacy
        // link; the order of the append calls is the order on screen.
        binding.tvPrivacy.append("已阅读并同意");
        SpannableString spannableString = new SpannableString("《用户协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议
                Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                // The page type travels as the enum constant's name string, not as the enum
                // itself.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", AppConfig.companyName);
                intent.putExtra("replayAppName", AppConfig.appName);
                startActivity(intent);
            }

            // super applies the link colour and underline; the two calls after it override both
            // with a fixed orange and no underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {//去除下划线
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F39E26"));
                ds.setUnderlineText(false);
            }
        };
        // The span covers the whole six-character bracketed title, so a tap anywhere on it opens
        // the agreement page.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrivacy.append(spannableString);

        binding.tvPrivacy.append("&");

        SpannableString clickSpan1 = new SpannableString("《隐私政策》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私协议
                Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", AppConfig.companyName);
                intent.putExtra("replayAppName", AppConfig.appName);
                // Only the privacy link also passes the channel type and the app privacy setting.
                intent.putExtra("channelType", AppConfig.channelType);
                intent.putExtra("app_privacy", AppConfig.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F39E26"));
                ds.setUnderlineText(false);
            }
        };
        clickSpan1.setSpan(clickableSpan1, 0, clickSpan1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvPrivacy.append(clickSpan1);

        //去掉点击的区域
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);

        // Without LinkMovementMethod the spans are drawn but taps on them do nothing.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 注册
     */
    private void register() {
        // The agreement check comes first, so no request is built unless checkView has been
        // toggled on.
        if (!isCheckAgree) {
            showToast("请先阅读并同意相关协议");
            return;
        }
        if (userViewModel != null) {
            // Sends the package name, then trimmed phone, password, confirm phone and confirm
            // password, then the uuid used for the code image and the trimmed typed code.
            String packageName=AppPackageInfo.getPackageName(this);
            userViewModel.register(this, packageName, binding.etInputPhone.getText().toString().trim(),
                    binding.etInputPassword.getText().toString().trim(),
                    binding.etConfirmInputPhone.getText().toString().trim(),
                    binding.etConfirmInputPassword.getText().toString().trim(), uuid, binding.etCode.getText().toString().trim());
        }
    }

    /**
     * 监听输入框是否输入完成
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
                // Because of trim, input of only spaces counts as empty and keeps the flag false.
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
                // Same rule as the phone field: blank after trimming means incomplete.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    passwordIsInputComplete = false;
                } else {
                    passwordIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        binding.etConfirmInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsConfirmInputComplete = false;
                } else {
                    phoneIsConfirmInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        binding.etConfirmInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    passwordIsConfirmInputComplete = false;
                } else {
                    passwordIsConfirmInputComplete = true;
                }
                changeButtonStatus();
            }
        });
    }

    /**
     * 输入框全部输入完成更改按钮状态
     */
    private void changeButtonStatus() {
        // All four fields must be non-blank; clearing any one, for example only the confirm
        // password, disables the button again.
        if (passwordIsInputComplete && phoneIsInputComplete && phoneIsConfirmInputComplete && passwordIsConfirmInputComplete) {
            binding.btnRegister.setEnabled(true);
        } else {
            binding.btnRegister.setEnabled(false);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Registration starts only from the button; agreement toggling is handled in the last
        // branch.
        if (v.getId() == R.id.btnRegister) {
            register();
        } else if (v.getId() == R.id.iVCode) {

        } else if (v.getId() == R.id.checkView) {
            // Each tap flips the flag and mirrors it in the view's selected state, which is what
            // register checks.
            isCheckAgree = !isCheckAgree;
            binding.checkView.setSelected(isCheckAgree);
        }
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        // Hands the base class the instance whose LiveData this page observes.
        return userViewModel;
    }

}
