/*
 * View binding whose whole layout is a single TextView. bind wraps the given view after a null
 * check, and getRoot returns it.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PosInsuranceSumBinding implements ViewBinding {

    public final TextView rootView;

    public PosInsuranceSumBinding(TextView textView) {
        this.rootView = textView;
    }

    public static PosInsuranceSumBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A view that is not a
        // TextView fails the cast.
        if (view != null) {
            return new PosInsuranceSumBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
