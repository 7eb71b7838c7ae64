/*
 * Concrete binding for the register layout. It finds eleven id-bearing views plus the root
 * LinearLayout in one pass. A static table maps each view id to a slot. The public constructor
 * fills a 12-slot array through mapBindings, and the private constructor casts each slot to its
 * widget type for the base class. The layout declares no variables or observed fields, so the
 * dirty-flag cycle only sets and clears a flag and writes nothing to the views.
 */
package com.lorvadex.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.R;
import com.lorvadex.module_user.weight.MyActionBar;

import pl.droidsonroids.gif.GifImageView;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers here must agree with the indices cast in the private constructor, for
    // example R.id.btnRegister maps to 9 and bindings[9] is cast to Button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myActionBar, 1);
    sViewsWithIds.put(R.id.etInputPhone, 2);
    sViewsWithIds.put(R.id.etConfirmInputPhone, 3);
    sViewsWithIds.put(R.id.etInputPassword, 4);
    sViewsWithIds.put(R.id.etConfirmInputPassword, 5);
    sViewsWithIds.put(R.id.etCode, 6);
    sViewsWithIds.put(R.id.iVCode, 7);
    sViewsWithIds.put(R.id.vline5, 8);
    sViewsWithIds.put(R.id.btnRegister, 9);
    sViewsWithIds.put(R.id.checkView, 10);
    sViewsWithIds.put(R.id.tvPrivacy, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 12 slots, slot 0 for the root and slots 1 to 11 for the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order; the base constructor expects btnRegister first, so
    // bindings[9] comes before bindings[10] and bindings[6].
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (View) bindings[10]
        , (EditText) bindings[6]
        , (EditText) bindings[5]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[2]
        , (GifImageView) bindings[7]
        , (MyActionBar) bindings[1]
        , (TextView) bindings[11]
        , (View) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once the view has been found.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass through executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with the single flag this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no layout variables, so nothing is stored, yet true is returned for every
    // variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag, so afterwards hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
