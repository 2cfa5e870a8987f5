/*
 * Validates a card-choice fragment layout that must contain a hint banner, a progress bar and a
 * participant RecyclerView, then wraps its FrameLayout root. Only presence is checked, so the
 * children are reached later through root.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import ru.sber.nova.components.readonly.DesignHintBannerField;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class MobileBankChooseCardFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    public MobileBankChooseCardFragmentBinding(@NonNull FrameLayout rootView) {
        super();
        root = rootView;
    }

    public static MobileBankChooseCardFragmentBinding bind(@NonNull View rootView) {
        // The root is cast first, so a root that is not a FrameLayout fails before any child is
        // looked up.
        FrameLayout frameLayout = (FrameLayout) rootView;
        // id holds the required child being checked; it is reported when missing
        int id = 2131430926;
        // The checks stop at the first missing child. For example, if the banner and progress bar
        // exist but the list does not, id ends at R.id.talronex_participant_list and that resource
        // name goes into the exception.
        if ((DesignHintBannerField) ViewBindingFinder.findChildView(2131430926, rootView) != null) {
            id = 2131433372;
            if ((ProgressBar) ViewBindingFinder.findChildView(2131433372, rootView) != null) {
                id = R.id.talronex_participant_list;
                if ((RecyclerView) ViewBindingFinder.findChildView(R.id.talronex_participant_list, rootView) != null) {
                    return new MobileBankChooseCardFragmentBinding(frameLayout);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        FrameLayout frameLayout = this.root;
        return (View) frameLayout;
    }
}
