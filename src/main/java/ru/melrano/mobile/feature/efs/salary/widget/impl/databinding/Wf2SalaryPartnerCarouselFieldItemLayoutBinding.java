/*
 * Checks an inflated partner carousel card for a description text, a picture loading ProgressBar
 * and a title text, then wraps the CardView root in a binding that keeps only the root. The
 * lookups run in that order, and the first null result ends bind with a NullPointerException
 * naming its ID.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class Wf2SalaryPartnerCarouselFieldItemLayoutBinding implements ViewBinding {
   @NonNull
   public final CardView root;

   public Wf2SalaryPartnerCarouselFieldItemLayoutBinding(@NonNull CardView rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryPartnerCarouselFieldItemLayoutBinding bind(@NonNull View rootView) {
      int id = 2131428034;
      TextView descriptionTextView = (TextView)ViewBindingFinder.findChildView(2131428034, rootView);
      if (descriptionTextView != null) {
         // The cast runs after the first lookup succeeds, so a wrong root type surfaces as
         // ClassCastException only when the description text exists.
         CardView root = (CardView)rootView;
         id = 2131428047;
         ProgressBar pictureLoading = (ProgressBar)ViewBindingFinder.findChildView(2131428047, rootView);
         if (pictureLoading != null) {
            id = 2131428053;
            TextView titleTextView = (TextView)ViewBindingFinder.findChildView(2131428053, rootView);
            if (titleTextView != null) {
               return new Wf2SalaryPartnerCarouselFieldItemLayoutBinding(root);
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
