/*
 * Builds a ConfirmDialog and shows it right away.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

/**
 * 对话框工具
 */
public class DialogUtils {

    /**
     * Returns the dialog that is already showing, so the caller can dismiss it later.
     */
    public static ConfirmDialog showConfirmDialog(Context context, String title, String content,
                                                  ConfirmDialog.ConfirmListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, content, listener);
        dialog.show();
        return dialog;
    }
}
