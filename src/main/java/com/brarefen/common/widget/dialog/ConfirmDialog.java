/*
 * An AlertDialog with a title, a message and two buttons, 确定 and 取消, that pass each click on to a
 * ConfirmListener. AlertDialog closes itself after either button is pressed, so the listener does
 * not need to dismiss it.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 确认对话框：确定与取消都会关闭对话框
 */
public class ConfirmDialog extends AlertDialog {

    public interface ConfirmListener {
        void confirm();

        void cancel();
    }

    /**
     * The listener must be non-null, because each button calls it without a check. It is only used
     * once a button is clicked, not while the dialog is being built.
     */
    public ConfirmDialog(Context context, String title, String content, final ConfirmListener listener) {
        super(context);
        setTitle(title);
        setMessage(content);
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.confirm();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.cancel();
            }
        });
    }
}
