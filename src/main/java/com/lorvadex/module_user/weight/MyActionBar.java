/*
 * A FrameLayout title bar that builds its back icon in code as a 40dp square ImageView, placed at
 * the start edge and centred vertically. setLeftIconClick forwards each tap to the listener with
 * the icon view's id. This class gives the icon no id, so that value is View.NO_ID by default.
 */
package com.lorvadex.module_user.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.brarefen.modulenet.listener.IconClickListener;
import com.lorvadex.module_user.R;

/**
 * 标题栏：左侧返回图标
 */
public class MyActionBar extends FrameLayout {
    private final ImageView leftIcon;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftIcon = new ImageView(context);
        int size = ConvertUtils.dp2px(40);
        // A quarter of 40dp, 10dp on each side, leaves a 20dp area for the image.
        leftIcon.setPadding(size / 4, size / 4, size / 4, size / 4);
        leftIcon.setImageResource(R.mipmap.ic_base_title_back);
        addView(leftIcon, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setLeftIconClick(final IconClickListener<Integer> listener) {
        leftIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIconClick(v.getId());
            }
        });
    }
}
