/*
 * Checks an inflated information picture layout for two text children and an image child, then
 * wraps the ConstraintLayout root. The three lookups run in order, and the first null result ends
 * bind with a NullPointerException naming its ID. The cast and construction happen only inside the
 * innermost branch.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class Wf2SalaryInformationPictureBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   public Wf2SalaryInformationPictureBinding(@NonNull ConstraintLayout rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryInformationPictureBinding bind(@NonNull View rootView) {
      // id starts at the first child's ID and is replaced before each later lookup, so a missing
      // image, for example, reports 2131431114.
      int id = 2131431097;
      TextView description = (TextView)ViewBindingFinder.findChildView(2131431097, rootView);
      if (description != null) {
         id = 2131431098;
         TextView errorTextView = (TextView)ViewBindingFinder.findChildView(2131431098, rootView);
         if (errorTextView != null) {
            id = 2131431114;
            ImageView headLineGone = (ImageView)ViewBindingFinder.findChildView(2131431114, rootView);
            if (headLineGone != null) {
               ConstraintLayout root = (ConstraintLayout)rootView;
               return new Wf2SalaryInformationPictureBinding(root);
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
