/*
 * Confirms that a fragment layout holds five required children, then wraps its FrameLayout root,
 * which getRoot returns. bind walks the IDs in a fixed order and stops at the first one not found.
 * Only that first missing view is reported, even when several are absent.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import g8.a;

import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import ru.sber.nova.components.readonly.DesignButtonsField;

public final class MobileBankDetailFragmentBinding implements a {
    public final FrameLayout rootView;

    public MobileBankDetailFragmentBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public static MobileBankDetailFragmentBinding bind(View view) {
        // i12 is reassigned before each check. If the phones list is missing, the info and buttons
        // checks have already passed and the message names mobile_bank_detail_phones.
        int i12 = R.id.templates_process_info;
        if (B72.a.f(R.id.templates_process_info, view) != null) {
            i12 = R.id.mobile_bank_detail_buttons;
            if (((DesignButtonsField) B72.a.f(R.id.mobile_bank_detail_buttons, view)) != null) {
                i12 = R.id.mobile_bank_detail_phones;
                if (((RecyclerView) B72.a.f(R.id.mobile_bank_detail_phones, view)) != null) {
                    i12 = R.id.scroll_view;
                    if (((ScrollView) B72.a.f(R.id.scroll_view, view)) != null) {
                        i12 = R.id.mobile_bank_detail_content;
                        if (((ConstraintLayout) B72.a.f(R.id.mobile_bank_detail_content, view)) != null) {
                            // The cast assumes the root passed in is a FrameLayout. Any other root
                            // type fails here with a ClassCastException, after all child checks
                            // have passed.
                            return new MobileBankDetailFragmentBinding((FrameLayout) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i12)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
