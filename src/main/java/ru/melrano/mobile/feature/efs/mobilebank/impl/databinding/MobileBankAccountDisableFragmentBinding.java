/*
 * Validates a fragment layout with nine required children: an app bar, three read-only text
 * fields, a hint banner, buttons, a progress bar, a scroll view and a toolbar. It then wraps the
 * ConstraintLayout root. The children are checked only for presence and none are kept as fields,
 * so code using this binding reaches them through root.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import ru.sber.nova.components.readonly.DesignButtonsField;
import ru.sber.nova.components.readonly.DesignHintBannerField;
import ru.sber.nova.components.readonly.DesignTextInputReadonlyField;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class MobileBankAccountDisableFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    public MobileBankAccountDisableFragmentBinding(@NonNull ConstraintLayout rootView) {
        super();
        root = rootView;
    }

    /**
     * The checks nest in order, each guarded by the one before it. The value left in id is
     * therefore the first child that findChildView returned null for, and later children are never
     * looked up once one is missing.
     */
    public static MobileBankAccountDisableFragmentBinding bind(@NonNull View rootView) {
        // id holds the required child being checked; it is reported when missing
        int id = R.id.account_notifications_status_app_bar;
        // The explicit cast is a checked cast, so a child with the right id but the wrong class
        // fails here with a ClassCastException instead of the missing-view message.
        if ((AppBarLayout) ViewBindingFinder.findChildView(R.id.account_notifications_status_app_bar, rootView) != null) {
            id = 2131428953;
            if ((DesignTextInputReadonlyField) ViewBindingFinder.findChildView(2131428953, rootView) != null) {
                id = 2131428961;
                if ((DesignTextInputReadonlyField) ViewBindingFinder.findChildView(2131428961, rootView) != null) {
                    id = 2131429283;
                    if ((DesignTextInputReadonlyField) ViewBindingFinder.findChildView(2131429283, rootView) != null) {
                        id = 2131430924;
                        if ((DesignHintBannerField) ViewBindingFinder.findChildView(2131430924, rootView) != null) {
                            id = R.id.mobile_bank_detail_buttons;
                            if ((DesignButtonsField) ViewBindingFinder.findChildView(R.id.mobile_bank_detail_buttons, rootView) != null) {
                                id = R.id.pos_storefront_progress;
                                if ((ProgressBar) ViewBindingFinder.findChildView(R.id.pos_storefront_progress, rootView) != null) {
                                    id = R.id.scroll_view;
                                    if ((ScrollView) ViewBindingFinder.findChildView(R.id.scroll_view, rootView) != null) {
                                        id = R.id.toolbar;
                                        if ((Toolbar) ViewBindingFinder.findChildView(R.id.toolbar, rootView) != null) {
                                            // The root is cast to ConstraintLayout only after all
                                            // nine children have been found.
                                            return new MobileBankAccountDisableFragmentBinding((ConstraintLayout) rootView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and it throws Resources.NotFoundException if these resources do not know the id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        ConstraintLayout constraintLayout = this.root;
        return (View) constraintLayout;
    }
}
