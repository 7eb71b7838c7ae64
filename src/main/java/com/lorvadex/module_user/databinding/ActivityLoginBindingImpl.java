/*
 * Concrete binding for activity_login. It maps the root and twelve views with ids into a
 * thirteen-slot array and passes them to the superclass in its parameter order. It keeps one dirty
 * flag. The layout binds no variables, so a binding pass only clears that flag.
 */
package com.lorvadex.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.R;
import com.lorvadex.module_user.weight.MyActionBar;

import pl.droidsonroids.gif.GifImageView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 12 follow the order of the views in the layout, and slot 0 is the root
    // LinearLayout. Changing these numbers requires the same change in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myActionBar, 1);
    sViewsWithIds.put(R.id.iconImg, 2);
    sViewsWithIds.put(R.id.etInputPhone, 3);
    sViewsWithIds.put(R.id.etInputPassword, 4);
    sViewsWithIds.put(R.id.ivChangePwdStatus, 5);
    sViewsWithIds.put(R.id.etCode, 6);
    sViewsWithIds.put(R.id.iVCode, 7);
    sViewsWithIds.put(R.id.btnLogin, 8);
    sViewsWithIds.put(R.id.tvRegister, 9);
    sViewsWithIds.put(R.id.tvForgetPassword, 10);
    sViewsWithIds.put(R.id.checkView, 11);
    sViewsWithIds.put(R.id.tvPrivacy, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root plus twelve views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from slot order. For example, btnLogin is slot 8 but comes first, and
    // tvRegister is slot 9 but comes last.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (View) bindings[11]
        , (EditText) bindings[6]
        , (EditText) bindings[4]
        , (EditText) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (GifImageView) bindings[7]
        , (MyActionBar) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        );
    // After mapping, the root's layout tag is cleared and replaced by a reference to this binding.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag bit is set under the lock, then a rebind is scheduled.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is read under the lock so this check agrees with concurrent writes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted and reported as set; nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only work in a binding pass is resetting the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
