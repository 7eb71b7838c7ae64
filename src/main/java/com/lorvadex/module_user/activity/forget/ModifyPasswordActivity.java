/*
 * Serves both the forgotten-password reset and the password change on one screen. Four text
 * watchers each set a completion flag, for phone, code, new password and confirmation.
 * changeButtonStatus enables the confirm button only while all four fields hold non-blank text.
 * Tapping the code button asks userViewModel to send a code to the phone and starts a 60 second
 * countdown that keeps that button disabled. Tapping confirm passes the four trimmed inputs to
 * userViewModel.modifyPassword, with the logged-in user's id, or an empty id when nobody is logged
 * in.
 */
package com.lorvadex.module_user.activity.forget;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.base.Releasable;
import com.brarefen.modulenet.listener.IconClickListener;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.databinding.ActivityForgetPasswordBinding;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;
import com.lorvadex.module_user.utils.UserInfoUtils;

/**
 * 忘记密码和修改密码
 */
public class ModifyPasswordActivity extends UserViewModelBaseActivity<ActivityForgetPasswordBinding, Releasable> {

    /**
     * Each flag is true while its field holds text that is non-empty after trimming. They are read
     * together only in changeButtonStatus, so every watcher calls it after updating its own flag.
     */
    private boolean phoneIsInputComplete = false, codeMsgComplete = false, passwordComplete = false, confirmPwdComplete = false;

    /**
     * Seconds shown on the code button. onTick lowers it by one, and onFinish puts it back to 60
     * so the next request counts down from the start again.
     */
    private int timeCount = 60; // 倒计时时间s
    private Thread timeThread = null;
    private CountDownTimer timer = null;

    private final UserViewModel userViewModel = new UserViewModel();

    /**
     * 修改按钮状态
     */
    private void changeButtonStatus() {
        // All four must hold. Clearing any single field, for example deleting the last digit of
        // the code, disables confirm again until it is refilled.
        if (passwordComplete && phoneIsInputComplete && confirmPwdComplete && codeMsgComplete) {
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
        }
    }

    /**
     * 判断手机号是否注册
     *
     * @param phone 传入手机号
     */
    private void checkPhone(String phone) {
        if (userViewModel != null)
            userViewModel.checkPhoneIsRegister(this,phone);
    }

    /**
     * 点击获取验证码
     */
    private void startGetCodeMsg() {
        // The flag only means the phone field is not blank, so no length or format check happens
        // before the code request is sent.
        if (!phoneIsInputComplete) {
            showToast("请输入手机号");
            return;
        }
        userViewModel.getVerificationCodeWithPhone(this, binding.etInputPhone.getText().toString());
        // Disabling the button stops a second tap from sending another request and starting a
        // second timer while one runs. onFinish is what re-enables it.
        binding.codemsg.setEnabled(false);
        // 60000 ms in total with 1000 ms ticks, so the label steps down about once a second: the
        // first tick turns 60 into "59s", and so on. onFinish then restores the original label
        // text.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeCount--;
                binding.codemsg.setText(timeCount + "s");
            }

            @Override
            public void onFinish() {
                timeCount = 60;
                binding.codemsg.setEnabled(true);
                binding.codemsg.setText("验证码");
            }
        };
        timer.start();
    }

    /**
     * 绑定事件监听器
     */
    @Override
    public void bindEvent() {
        binding.codemsg.setOnClickListener(this);
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a field holding only spaces counts as empty and keeps the button
                // disabled.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        binding.btnConfirm.setOnClickListener(this);
        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    codeMsgComplete = false;
                } else {
                    codeMsgComplete = true;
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
                    passwordComplete = false;
                } else {
                    passwordComplete = true;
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
                    confirmPwdComplete = false;
                } else {
                    confirmPwdComplete = true;
                }
                changeButtonStatus();
            }
        });
    }

    /**
     * 初始化控件的值
     */
    @Override
    public void initView() {
        // The observer is tied to this activity's lifecycle, so it stops delivering once the
        // screen is destroyed. A toast is shown only when the published value is true.
        userViewModel.phoneIsRegister.observe(this, isRegister -> {
            if (isRegister) {
                ToastUtils.showShort("该手机号未注册！");
            }
        });

        // The left icon of the action bar closes the screen without sending anything.
        binding.myActionBar.setLeftIconClick(new IconClickListener<Integer>() {
            @Override
            public void onIconClick(Integer t) {
                finish();
            }
        });
    }

    /**
     * 点击事件
     */
    @Override
    public void onClickCallback(View view) {
        // Only the confirm button and the code button are routed here, because bindEvent registers
        // this activity as click listener for just those two views.
        if (view.getId() == R.id.btnConfirm) {
            // When no one is logged in, an empty userId is sent, which is how the same request
            // covers the forgotten-password case. When logged in, the id is read from the stored
            // user info.
            String userId = UserInfoUtils.getInstance().isLogin() ? UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUserId() : "";
            userViewModel.modifyPassword(this, binding.etInputPhone.getText().toString().trim(),
                    binding.etInputCode.getText().toString().trim(),
                    binding.etInputPassword.getText().toString().trim(),
                    binding.etConfirmInputPassword.getText().toString().trim(), userId);
        } else if (view.getId() == R.id.codemsg) {
            // 开始验证码倒计时
            startGetCodeMsg();
        }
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
        setDataBindingLayout(R.layout.activity_forget_password);
    }

    /**
     * 界面销毁时执行
     */
    @Override
    protected void onDestroy() {
        // A countdown still running would keep this screen and update its destroyed views.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

}
