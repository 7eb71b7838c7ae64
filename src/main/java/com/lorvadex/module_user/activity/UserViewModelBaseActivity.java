/*
 * Base activity that links a subclass's BaseViewModel to the screen. In onCreate it observes three
 * values on the view model, all tied to this activity's lifecycle: loading text, toast text and a
 * finish flag. A null loading text hides the loading dialog. Any other text becomes the dialog's
 * message and shows the dialog.
 */
package com.lorvadex.module_user.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.brarefen.common.base.Releasable;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils2;
import com.lorvadex.module_user.model.BaseViewModel;

/**
 * 持有ViewModel的activity：按ViewModel的要求显示加载框、提示和关闭界面
 */
public abstract class UserViewModelBaseActivity<BD extends ViewDataBinding, T extends Releasable>
        extends WrapperBaseActivity<BD, T> {

    /**
     * Called from onCreate right after super.onCreate. The result must be non-null, because
     * observers are attached to it at once.
     */
    public abstract BaseViewModel setBaseViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseViewModel viewModel = setBaseViewModel();
        // The warning text is set before the dialog is shown, so the dialog opens with the new
        // text.
        viewModel.loadingText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                if (text == null) {
                    hideLoadingDialog();
                } else {
                    setLoadingWarn(text);
                    showLoadingDialog();
                }
            }
        });
        viewModel.toastText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                showToast(msg);
            }
        });
        // Any posted value closes the page, because the Boolean itself is not examined.
        viewModel.finishPage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                finish();
            }
        });
    }

    /**
     * Public and overridable, so a subclass can change how view-model messages are shown.
     */
    public void showToast(String msg) {
        ToastUtils2.showToast(msg);
    }
}
