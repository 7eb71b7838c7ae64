/*
 * Adds a shared title bar to BaseActivity screens. After the layout is set, initToolBar looks up
 * the toolbar, back icon, title and right-side views by id. It installs the toolbar as the support
 * action bar and wires a back control to finish the activity. The show, hide and set helpers then
 * toggle those views, so they depend on initToolBar having found them first. onCreate also makes
 * the status bar translucent, and setDataBindingLayout inflates a binding whose root becomes the
 * content view.
 */
package com.brarefen.common.base;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

/**
 * @description: 封装基础的activity， dataBinding 和 base封装
 */
public abstract class WrapperBaseActivity<BD extends ViewDataBinding, T extends Releasable> extends BaseActivity<BD,T> {
    private static final String TAG = "WrapperBaseActivity";
    /**
     * These fields stay null until initId runs, and stay null for any id the current layout lacks.
     */
    Toolbar mToolBar;
    ImageView mIvBack, mIvRight;
    TextView mTvTitle, mTvRight;



    private void initId() {
        mToolBar = findViewById(R.id.toolbar);
        mIvBack = findViewById(R.id.iv_title_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvRight = findViewById(R.id.tv_title_right);
        mIvRight = findViewById(R.id.iv_title_right);
    }

    private void setStatusBarTranslucent() {
        // FLAG_TRANSLUCENT_STATUS exists only from KITKAT on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected ImageView getImageViewLeft() {
        return mIvBack;
    }

    protected ImageView getRightImageRight() {
        return mIvRight;
    }

    protected TextView getRightTitle() {
        return mTvRight;
    }

    protected Toolbar getToolBar() {
        return mToolBar;
    }

    protected TextView getTopicTitle() {
        return mTvTitle;
    }

    protected void hideRightImage() {
        mIvRight.setVisibility(View.GONE);
    }

    protected void hideRightTitle() {
        mTvRight.setVisibility(View.GONE);
    }

    protected void hideZTitle() {
        mTvTitle.setVisibility(View.GONE);
    }

    protected void initToolBar(boolean isHiddenBack) {
        // Ids are looked up on first call; if the layout has no toolbar the method returns early
        // and the other title-bar helpers have nothing to act on.
        if (mToolBar == null) {
            initId();
        }
        if (mToolBar == null) {
            return;
        }
        // Clearing the activity title keeps the action bar from drawing its own label, since
        // tv_title shows the text instead.
        setTitle("");
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);

        // This variant hides the centered title and the right text; setTitleResId or
        // showRightTitle bring them back.
        hideZTitle();
        hideRightTitle();
        // Here the back arrow is the toolbar's navigation icon, whereas initToolBar(String) wires
        // the separate iv_title_back image.
        if (!isHiddenBack) {
            mToolBar.setNavigationIcon(R.mipmap.ic_base_title_back);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WrapperBaseActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTranslucent();
    }

    public void setContentView(int layoutResID, boolean isHiddenBack) {
        super.setContentView(layoutResID);
        initToolBar(isHiddenBack);
    }

    @Override
    public void setDataBindingLayout(int layoutID) {
        // The binding is inflated with no parent, so its root becomes the whole content view.
        setStatusBar();
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutID, null, false);
        setContentView(binding.getRoot());
    }

    /**
     * These three setters pass this as the listener, so clicks arrive through the activity's own
     * OnClickListener implementation.
     */
    protected void setLeftImageOnClickListener() {
        mIvBack.setOnClickListener(this);
    }

    protected void setRightImageOnClickListener() {
        mIvRight.setOnClickListener(this);
    }

    protected void setRightTitleOnClickListener() {
        mTvRight.setOnClickListener(this);
    }

    protected void setTitleResId(int resId) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(resId);
    }
    protected void setTitleResId(String resId) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(resId);
    }
    protected void setToolBarBg(Drawable drawable) {
        mToolBar.setBackground(drawable);
    }

    protected void showRightImage() {
        mIvRight.setVisibility(View.VISIBLE);
    }


    protected void showRightTitle() {
        mTvRight.setVisibility(View.VISIBLE);
    }

    protected void showZTitle() {
        mTvTitle.setVisibility(View.VISIBLE);
    }

    protected void showRightTitle(String content) {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(content);
    }

    protected void showRightTitle(int contentResId) {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(contentResId);
    }

    /**
     * Unlike the boolean variant, this shows the title with the given text and uses iv_title_back
     * as the back control, so mIvBack must exist in the layout.
     */
    protected void initToolBar(String title) {
        if (mToolBar == null) {
            initId();
        }
        if (mToolBar == null) {
            return;
        }
        setTitle("");
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);

        showZTitle();
        hideRightTitle();

        mTvTitle.setText(title);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WrapperBaseActivity.this.finish();
            }
        });
    }
}
