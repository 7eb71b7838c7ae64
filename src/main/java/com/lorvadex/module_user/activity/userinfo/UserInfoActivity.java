/*
 * Shows the logged-in user's nickname and VIP info and offers logout and account deletion. The
 * page registers on the default EventBus in onCreate and unregisters in onDestroy. LOGOUT and
 * CLOSE_PAGE events finish it, while USER_INFO_CHANGED events and the view model's
 * userInfoGetSuccess both redraw the user info. Logout shows a loading dialog for one second,
 * clears the stored login and posts LOGOUT before finishing. Deletion goes through a tips dialog
 * that, on confirm, opens the delete-account page only for phone-number accounts.
 */
package com.lorvadex.module_user.activity.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.brarefen.common.base.Releasable;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.activity.delete.DeleteAccountActivity;
import com.lorvadex.module_user.constant.EventCode;
import com.lorvadex.module_user.databinding.ActivityUserInfoBinding;
import com.lorvadex.module_user.entity.EventEntity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.lorvadex.module_user.weight.dialog.CommonTipsDialog;

/**
 * 个人中心
 */
public class UserInfoActivity extends UserViewModelBaseActivity<ActivityUserInfoBinding, Releasable> {

    /**
     * Returned by setBaseViewModel, so the base class and the observer in initView share this one
     * instance.
     */
    private final UserViewModel userViewModel=new UserViewModel();

    /**
     * Holds at most one dialog; hideCommTipDialog dismisses and clears it before a new one is
     * built and again on destroy.
     */
    private CommonTipsDialog commonTipsDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_info);
        // Pairs with the unregister in onDestroy; without it the bus would keep a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindEvent() {
        binding.btnDeleteUser.setOnClickListener(this);
        binding.btnLoginOut.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // When no user is logged in, this hides both buttons and finishes before the observer
        // below matters.
        initUserInfo();

        userViewModel.userInfoGetSuccess.observe(this, new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity userInfoEntity) {
                setUserInfo();
            }
        });

    }


    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btnDeleteUser) {
            //删除用户
            if (!UserInfoUtils.getInstance().isLogin()) {
                return;
            }
            showDeleteUserTipsDialog();
        } else if (v.getId() == R.id.btnLoginOut) {
            //退出登录
            setLoadingWarn("正在退出登录...");
            showLoadingDialog();
            // The one-second delay keeps the loading dialog visible; after it, login info is
            // cleared, the dialog hidden, LOGOUT posted and the page finished, in that order on
            // the main thread.
            binding.btnLoginOut.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UserInfoUtils.getInstance().clearLoginInfo();
                    hideLoadingDialog();
                    // The page is still registered at this point, so its own subscriber also
                    // receives this LOGOUT event.
                    EventBus.getDefault().post(new EventEntity(EventCode.LOGOUT, null));
                    finish();
                }
            }, 1000);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open tips dialog so it does not outlive the activity window.
        hideCommTipDialog();
        EventBus.getDefault().unregister(this);
    }

    private void hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity entity) {
        if (entity.getCode() == EventCode.LOGOUT) {
            finish();
        }
        if (entity.getCode() == EventCode.CLOSE_PAGE) {
            finish();
        }

        // Redraws from the stored user info, or finishes if login has been cleared meanwhile.
        if (entity.getCode() == EventCode.USER_INFO_CHANGED) {
            setUserInfo();
        }
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        if (UserInfoUtils.getInstance().isLogin()) {
            binding.btnLoginOut.setVisibility(View.VISIBLE);
            binding.btnDeleteUser.setVisibility(View.VISIBLE);
            setUserInfo();
        } else {
            binding.btnLoginOut.setVisibility(View.GONE);
            binding.btnDeleteUser.setVisibility(View.GONE);
            finish();
        }
    }


    /**
     * 设置用户信息
     */
    private void setUserInfo() {
        // A cleared login finishes the page instead of drawing; a missing stored entity leaves the
        // views unchanged.
        if (!UserInfoUtils.getInstance().isLogin()) {
            finish();
            return;
        }
        if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
            return;
        }
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity != null) {
            showVipLevel(userInfoEntity.getUserInfo().getVip());
        } else {
            showVipLevel(0);
        }
        binding.tvUserName.setText(userInfoEntity.getUserInfo().getNickname());
    }


    public void showVipLevel(int level) {
        // Both labels are read from UserInfoUtils' current state.
        binding.tvVipLevel.setText(UserInfoUtils.getInstance().getVipNameByType());
        binding.tvVipDay.setText(UserInfoUtils.getInstance().getShowVipDaysByType());
    }


    private void showDeleteUserTipsDialog() {
        // Any earlier dialog is dismissed first so only one is ever open.
        hideCommTipDialog();
        String content = "1、账号注销不是退出登录，注销后不可恢复。\n";
        content += "2、当您选择注销账号时，您的所有私有数据包括会员权限将清除，不可恢复。\n";
        content += "3、因您注销账号造成的会员权益及其他损失，由用户个人承担。";
        commonTipsDialog = new CommonTipsDialog(UserInfoActivity.this, content);
        commonTipsDialog.setConfirmListener(new CommonTipsDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                hideCommTipDialog();
                //跳转到账户注销页面
                if (UserInfoUtils.getInstance().isPhoneNum()) {
                    startActivity(new Intent(UserInfoActivity.this, DeleteAccountActivity.class));
                }
            }

            @Override
            public void onCancel() {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.show();
    }
}
