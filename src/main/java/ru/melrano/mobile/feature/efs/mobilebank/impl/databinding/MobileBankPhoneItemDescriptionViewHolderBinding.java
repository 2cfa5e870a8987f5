/*
 * Wraps a layout made of a single TextView root, with no child checks and nothing stored besides
 * that root.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.TextView;

import g8.a;

public final class MobileBankPhoneItemDescriptionViewHolderBinding implements a {
    public final TextView rootView;

    public MobileBankPhoneItemDescriptionViewHolderBinding(TextView textView) {
        this.rootView = textView;
    }

    public static MobileBankPhoneItemDescriptionViewHolderBinding bind(View view) {
        // null is rejected with a NullPointerException whose message is rootView. Any view that is
        // not a TextView fails the cast.
        if (view != null) {
            return new MobileBankPhoneItemDescriptionViewHolderBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public final View getRoot() {
        return this.rootView;
    }
}
