/*
 * Feedback screen with a text field and a contact row. A character counter updates as the user
 * types. Submitting non-empty text shows the common_toast_01 message and finishes. Tapping
 * layout_qq copies the shown number to the clipboard.
 */
package com.brarefen.common.baseUi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brarefen.common.R;
import com.brarefen.common.base.Releasable;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.databinding.ActivityFeedbackBinding;
import com.brarefen.common.utils.ToastUtils2;

/**
 * 公共 反馈界面
 */

public class FeedbackActivity extends WrapperBaseActivity<ActivityFeedbackBinding,Releasable> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_feedback);
    }

    @Override
    public void bindEvent() {
        binding.tvCommit.setOnClickListener(this);
        binding.layoutQq.setOnClickListener(this);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.common_title_03));
        binding.tvQq.setText("100000001");

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length, e.g. 37 typed characters show 37/200; this code only
                // displays the figure and does not stop input at 200.
                binding.tvTip.setText(s.toString().length() + "/200");
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_commit) {
            // Empty text shows the common_hint_02 toast and keeps the screen open; whitespace-only
            // text is not empty for TextUtils.isEmpty and passes.
            if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                ToastUtils2.showToast(getString(R.string.common_hint_02));
                return;
            }
            ToastUtils2.showToast(getString(R.string.common_toast_01));
            finish();

        } else if (v.getId() == R.id.layout_qq) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is qq; the copied value is whatever tvQq shows, which initView sets.
            cmb.setPrimaryClip(ClipData.newPlainText("qq", binding.tvQq.getText().toString()));
            ToastUtils2.showToast(getString(R.string.common_toast_02));

        }
    }
}
