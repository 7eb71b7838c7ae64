/*
 * Concrete binding for the user info layout that locates its views once at construction.
 * sViewsWithIds assigns each of eight view ids a slot, and mapBindings fills a 9-slot array whose
 * slot 0 is the root LinearLayout. The private constructor casts the slots to their widget types
 * for the base class. With no variables or observed fields, invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one dirty flag.
 */
package com.lorvadex.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's number is its index in the bindings array, for example R.id.userHead maps to 1,
    // which the constructor casts to CircleImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userHead, 1);
    sViewsWithIds.put(R.id.tvUserName, 2);
    sViewsWithIds.put(R.id.vipLevelContainer, 3);
    sViewsWithIds.put(R.id.tvVipLevel, 4);
    sViewsWithIds.put(R.id.vipDayContainer, 5);
    sViewsWithIds.put(R.id.tvVipDay, 6);
    sViewsWithIds.put(R.id.btnDeleteUser, 7);
    sViewsWithIds.put(R.id.btnLoginOut, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the root at 0 and the eight mapped ids at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so bindings[7] and bindings[8] (the buttons)
    // come first.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (CircleImageView) bindings[1]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The read is synchronized because invalidateAll and executeBindings write the flag under
        // the same lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is declared for this layout; any id is reported as set although nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole binding pass; view contents are left as the layout
        // defines them.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
