package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.R;

/**
 * View binding for a tax-resident widget with a ConstraintLayout root holding an icon and two
 * texts. bind checks the icon, then the texts, and throws naming the first missing id.
 */
public final class PaoWidgetTaxResidentBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    /**
     * rootView and contentLayout refer to the same object, because bind passes the root for both.
     */
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView valueText;

    public PaoWidgetTaxResidentBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.iconImage = imageView;
        this.contentLayout = constraintLayout2;
        this.titleText = textView;
        this.valueText = textView2;
    }

    public static PaoWidgetTaxResidentBinding bind(View view) {
        int i = 2131428907;
        ImageView imageView = (ImageView) ViewBindingFinder.findChildView(2131428907, view);
        if (imageView != null) {
            // The cast happens after the icon is found but before the texts are checked. A root
            // that is not a ConstraintLayout therefore throws ClassCastException even if a text is
            // missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.template_text_second;
            // This view becomes titleText through the constructor's third-to-last parameter. The
            // title_text view below becomes valueText.
            TextView textView = (TextView) ViewBindingFinder.findChildView(R.id.template_text_second, view);
            if (textView != null) {
                i = R.id.title_text;
                TextView textView2 = (TextView) ViewBindingFinder.findChildView(R.id.title_text, view);
                if (textView2 != null) {
                    return new PaoWidgetTaxResidentBinding(constraintLayout, imageView, constraintLayout, textView, textView2);
                }
            }
        }
        // Example: if the icon and the template_text_second text exist but title_text does not, i
        // holds R.id.title_text and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
