/*
 * Same check as the carousel card, but for the list-row layout: three children (body text, icon,
 * title) must exist under the root, which must be a ConstraintLayout. bind looks them up in order
 * and stops at the first null result, reporting that ID's resource name in a NullPointerException.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class Wf2SalaryCreditOffersListFieldItemLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   public Wf2SalaryCreditOffersListFieldItemLayoutBinding(@NonNull ConstraintLayout rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryCreditOffersListFieldItemLayoutBinding bind(@NonNull View rootView) {
      // id follows the search in progress; if only the title is absent, it holds 2131432528 when
      // control reaches the throw below.
      int id = 2131432526;
      TextView onboardingViewPagerFragmentBody = (TextView)ViewBindingFinder.findChildView(2131432526, rootView);
      if (onboardingViewPagerFragmentBody != null) {
         id = 2131432527;
         ImageView onboardingViewPagerFragmentIcon = (ImageView)ViewBindingFinder.findChildView(2131432527, rootView);
         if (onboardingViewPagerFragmentIcon != null) {
            id = 2131432528;
            TextView onboardingViewPagerFragmentTitle = (TextView)ViewBindingFinder.findChildView(2131432528, rootView);
            if (onboardingViewPagerFragmentTitle != null) {
               // The cast runs only after all three children are found.
               return new Wf2SalaryCreditOffersListFieldItemLayoutBinding((ConstraintLayout)rootView);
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
