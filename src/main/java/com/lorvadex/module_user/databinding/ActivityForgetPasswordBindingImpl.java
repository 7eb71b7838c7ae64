/*
 * Concrete binding for activity_forget_password. It puts the root and seven views with ids into an
 * eight-slot array, passes them to the superclass constructor, and tracks a single dirty flag. No
 * variables are bound, so each binding pass only clears the flag.
 */
package com.lorvadex.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.R;
import com.lorvadex.module_user.weight.MyActionBar;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 to 7 in layout order, and slot 0 is kept for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myActionBar, 1);
    sViewsWithIds.put(R.id.etInputPhone, 2);
    sViewsWithIds.put(R.id.etInputCode, 3);
    sViewsWithIds.put(R.id.codemsg, 4);
    sViewsWithIds.put(R.id.etInputPassword, 5);
    sViewsWithIds.put(R.id.etConfirmInputPassword, 6);
    sViewsWithIds.put(R.id.btnConfirm, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: one root plus seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order. For example, btnConfirm is read from
    // slot 7 but passed first, and myActionBar from slot 1 but passed last.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[4]
        , (EditText) bindings[6]
        , (EditText) bindings[3]
        , (EditText) bindings[5]
        , (EditText) bindings[2]
        , (MyActionBar) bindings[1]
        );
    // The root's layout tag is cleared after mapping, and setRootTag then records this binding on
    // the root view.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Setting it and calling requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is read under the lock that guards its writes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports success without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // A binding pass only resets the flag, because the layout has no expressions.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
