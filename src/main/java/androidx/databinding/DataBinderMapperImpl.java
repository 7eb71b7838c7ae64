/*
 * Turns a layout resource id into a freshly built binding object for a view that is already
 * inflated. getDataBinder compares the id against nine layouts from two modules, looked up through
 * the app's merged R class, and hands the component and view to the matching implementation's
 * constructor. That constructor maps the view tree at once. Ids it does not know give null.
 */
package androidx.databinding;

import android.view.View;

import com.brarefen.common.databinding.ActivityAboutBindingImpl;
import com.brarefen.common.databinding.ActivityBaseAudioListBindingImpl;
import com.brarefen.common.databinding.ActivityFeedbackBindingImpl;
import com.brarefen.common.databinding.ActivityUserPravicyOrAgreementBindingImpl;
import com.fenvidor.excel.R;
import com.lorvadex.module_user.databinding.ActivityDeleteAccountBindingImpl;
import com.lorvadex.module_user.databinding.ActivityForgetPasswordBindingImpl;
import com.lorvadex.module_user.databinding.ActivityLoginBindingImpl;
import com.lorvadex.module_user.databinding.ActivityRegisterBindingImpl;
import com.lorvadex.module_user.databinding.ActivityUserInfoBindingImpl;

/**
 * The app's binding mapper: the binding class of each layout.
 */
public class DataBinderMapperImpl {

    /**
     * The view must be the root inflated from layoutId. For activity_about, for example, the
     * constructor casts its root to LinearLayout, so pairing a view with the wrong id fails there
     * rather than here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_about) {
            return new ActivityAboutBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_feedback) {
            return new ActivityFeedbackBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_user_pravicy_or_agreement) {
            return new ActivityUserPravicyOrAgreementBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_base_audio_list) {
            return new ActivityBaseAudioListBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_login) {
            return new ActivityLoginBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_register) {
            return new ActivityRegisterBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_forget_password) {
            return new ActivityForgetPasswordBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_user_info) {
            return new ActivityUserInfoBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_delete_account) {
            return new ActivityDeleteAccountBindingImpl(component, view);
        }
        // Null tells the caller that no binding exists for this id, including any layout added
        // without a branch above.
        return null;
    }
}
