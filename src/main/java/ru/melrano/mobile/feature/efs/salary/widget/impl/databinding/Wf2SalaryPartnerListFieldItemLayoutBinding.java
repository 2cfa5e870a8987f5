/*
 * Checks an inflated partner list row for a description text, a picture, its loading ProgressBar
 * and a title text, then wraps the ConstraintLayout root in a binding that keeps only the root.
 * bind runs the four lookups in that order, each depending on the one before it. On the first null
 * result it throws a NullPointerException naming that resource ID.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class Wf2SalaryPartnerListFieldItemLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   public Wf2SalaryPartnerListFieldItemLayoutBinding(@NonNull ConstraintLayout rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryPartnerListFieldItemLayoutBinding bind(@NonNull View rootView) {
      // id holds the ID under search at each step, so a missing loading ProgressBar with the
      // picture present produces a message for 2131432770.
      int id = 2131432768;
      TextView partnerFieldItemDescription = (TextView)ViewBindingFinder.findChildView(2131432768, rootView);
      if (partnerFieldItemDescription != null) {
         id = 2131432769;
         ImageView partnerFieldItemPicture = (ImageView)ViewBindingFinder.findChildView(2131432769, rootView);
         if (partnerFieldItemPicture != null) {
            id = 2131432770;
            ProgressBar partnerFieldItemPictureLoading = (ProgressBar)ViewBindingFinder.findChildView(2131432770, rootView);
            if (partnerFieldItemPictureLoading != null) {
               id = 2131432771;
               TextView partnerFieldItemTitle = (TextView)ViewBindingFinder.findChildView(2131432771, rootView);
               if (partnerFieldItemTitle != null) {
                  // The root is cast only after every child is confirmed.
                  return new Wf2SalaryPartnerListFieldItemLayoutBinding((ConstraintLayout)rootView);
               }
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
