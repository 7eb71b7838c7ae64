/*
 * An AlertDialog with a fixed title, the given message, and confirm and cancel buttons whose
 * clicks go to an optional ConfirmListener. The listener field is read at click time, so
 * setConfirmListener can be called after construction or after show.
 */
package com.lorvadex.module_user.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 通用提示对话框：确定与取消
 */
public class CommonTipsDialog extends AlertDialog {

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    private ConfirmListener confirmListener;

    public CommonTipsDialog(Context context, String content) {
        super(context);
        setTitle("温馨提示");
        setMessage(content);
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no listener set, either button only dismisses the dialog.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
        // Only this button calls onCancel; closing the dialog with back or an outside touch calls
        // neither listener method.
        setButton(BUTTON_NEGATIVE, "取消", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (confirmListener != null) {
                    confirmListener.onCancel();
                }
            }
        });
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
