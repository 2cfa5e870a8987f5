/*
 * Checks an inflated credit-offer carousel card for its body text, icon and title children, then
 * wraps the CardView root in a binding that holds only that root. The searches run in that order
 * and stop at the first null result, whose ID becomes the resource name in the thrown
 * NullPointerException.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class Wf2SalaryCreditOffersCarouselFieldItemLayoutBinding implements ViewBinding {
   @NonNull
   public final CardView root;

   public Wf2SalaryCreditOffersCarouselFieldItemLayoutBinding(@NonNull CardView rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryCreditOffersCarouselFieldItemLayoutBinding bind(@NonNull View rootView) {
      int id = 2131432510;
      TextView onboardingViewPagerFragmentBody = (TextView)ViewBindingFinder.findChildView(2131432510, rootView);
      if (onboardingViewPagerFragmentBody != null) {
         id = 2131432511;
         ImageView onboardingViewPagerFragmentIcon = (ImageView)ViewBindingFinder.findChildView(2131432511, rootView);
         if (onboardingViewPagerFragmentIcon != null) {
            id = 2131432512;
            TextView onboardingViewPagerFragmentTitle = (TextView)ViewBindingFinder.findChildView(2131432512, rootView);
            if (onboardingViewPagerFragmentTitle != null) {
               // Reached only when all three searches succeed. The cast runs last, so a root of
               // another type raises ClassCastException instead of a missing-view error.
               return new Wf2SalaryCreditOffersCarouselFieldItemLayoutBinding((CardView)rootView);
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   @Override
   public View getRoot() {
      return root;
   }
}
