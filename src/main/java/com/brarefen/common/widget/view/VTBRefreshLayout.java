/*
 * A SwipeRefreshLayout that keeps its pull-down refresh and also calls a load listener when the
 * user swipes up while the content is already at its bottom. Every touch event passes through
 * dispatchTouchEvent. The y of each ACTION_DOWN is saved and compared on ACTION_UP. A lower
 * finishing y means an upward swipe: down at 800 and up at 500 gives 800 > 500.
 */
package com.brarefen.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新，内容滑到底部后继续上拉时回调加载更多
 */
public class VTBRefreshLayout extends SwipeRefreshLayout {

    public interface LoadListener {
        void onLoad();
    }

    private LoadListener loadListener;
    /**
     * Y of the last ACTION_DOWN, kept until the matching ACTION_UP.
     */
    private float downY;

    public VTBRefreshLayout(Context context) {
        super(context);
    }

    public VTBRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && loadListener != null && downY > ev.getY()) {
            // The last child is treated as the scrolling content. With no children, nothing is
            // loaded.
            View content = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
            // canScrollVertically(1) returns false when the content cannot scroll further down,
            // meaning it is at its bottom.
            if (content != null && !content.canScrollVertically(1)) {
                loadListener.onLoad();
            }
        }
        // Events are always handed on, so refresh and the child's own scrolling keep working.
        return super.dispatchTouchEvent(ev);
    }
}
