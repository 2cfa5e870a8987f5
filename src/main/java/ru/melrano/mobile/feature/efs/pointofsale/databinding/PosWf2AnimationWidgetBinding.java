/*
 * Checks that an inflated widget layout contains its animation view and two text views, then wraps
 * the root LinearLayout. Only the root is kept; the child views are looked up just to prove they
 * exist.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView;

import ru.melrano.mobile.feature.efs.pointofsale.R;
import viewbinding.BindingRoot;

import viewlookup.ViewFinder;

public final class PosWf2AnimationWidgetBinding implements BindingRoot {
    public final LinearLayout rootView;

    public PosWf2AnimationWidgetBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    public static PosWf2AnimationWidgetBinding bind(View view) {
        // missingId is moved forward before each lookup, so the exception names the first absent
        // view. For example, if the animation view and template_text_second are found but
        // title_text is not, the message names title_text.
        int missingId = 2131431720;
        if (((SbolLottieAnimationView) ViewFinder.findView(2131431720, view)) != null) {
            missingId = R.id.template_text_second;
            if (((TextView) ViewFinder.findView(R.id.template_text_second, view)) != null) {
                missingId = R.id.title_text;
                if (((TextView) ViewFinder.findView(R.id.title_text, view)) != null) {
                    return new PosWf2AnimationWidgetBinding((LinearLayout) view);
                }
            }
        }
        // The resource name, not the raw id, goes into the message, so the failure can be read
        // without a table of ids.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
