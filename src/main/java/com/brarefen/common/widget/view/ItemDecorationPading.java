/*
 * Adds a fixed gap below every RecyclerView item. The gap is given in dp and turned into pixels
 * once, when the decoration is created.
 */
package com.brarefen.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 列表项之间的间距(dp)
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int padding;

    /**
     * The value is converted here, so 10 dp on a screen with density 3 becomes 30 px.
     */
    public ItemDecorationPading(int padding) {
        this.padding = ConvertUtils.dp2px(padding);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the bottom offset is set. The last item also gets the gap, and no space is added
        // above the first item.
        outRect.bottom = padding;
    }
}
