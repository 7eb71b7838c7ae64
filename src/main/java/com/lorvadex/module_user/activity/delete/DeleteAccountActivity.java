/*
 * Account-deletion screen. The back icon closes it. The delete button sends the stored login
 * token, the trimmed password and the device model to UserViewModel. The view model is a field, so
 * it already exists when the base onCreate calls setBaseViewModel and wires up loading, toasts and
 * closing to it.
 */
package com.lorvadex.module_user.activity.delete;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.Releasable;
import com.brarefen.modulenet.listener.IconClickListener;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.databinding.ActivityDeleteAccountBinding;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;
import com.lorvadex.module_user.utils.UserInfoUtils;

/**
 * 账号注销：输入密码确认
 */
public class DeleteAccountActivity extends UserViewModelBaseActivity<ActivityDeleteAccountBinding, Releasable> {
    /**
     * 手机号账号的登录类型
     */
    private static final int LOGIN_TYPE_PHONE = 1;

    /**
     * Created with the activity object, before onCreate runs, so setBaseViewModel returns a ready
     * instance.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_delete_account);
    }

    @Override
    public void initView() {
        binding.myActionBar.setLeftIconClick(new IconClickListener<Integer>() {
            @Override
            public void onIconClick(Integer t) {
                finish();
            }
        });
    }

    @Override
    public void bindEvent() {
        // The activity itself is the click listener; its clicks are handled in onClickCallback.
        binding.btnDelete.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btnDelete) {
            UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
            // With no stored login info there is no token to send, so the page just closes.
            if (entity == null) {
                finish();
                return;
            }
            String token = entity.getLoginToken();
            // The same token fills both token arguments. The password text is trimmed, so spaces
            // around it are dropped, and Build.MODEL supplies the device model.
            userViewModel.deleteAccount(this, token, token, LOGIN_TYPE_PHONE,
                    binding.etInputPassword.getText().toString().trim(), "", Build.MODEL, "");
        }
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }
}
