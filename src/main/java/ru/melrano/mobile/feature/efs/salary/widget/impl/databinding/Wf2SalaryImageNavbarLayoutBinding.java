/*
 * Checks that an inflated image navbar holds a logo ImageView and a loading ProgressBar, and wraps
 * its ConstraintLayout root in a binding. The root is cast before any search, then the two
 * children are looked up in order. The first missing one is named in a NullPointerException.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.salary.widget.impl.R;

public final class Wf2SalaryImageNavbarLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   public Wf2SalaryImageNavbarLayoutBinding(@NonNull ConstraintLayout rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryImageNavbarLayoutBinding bind(@NonNull View rootView) {
      // Casting first means a root of the wrong type throws ClassCastException before any child is
      // searched.
      ConstraintLayout root = (ConstraintLayout)rootView;
      int id = R.id.image_view;
      ImageView navbarLogo = (ImageView)ViewBindingFinder.findChildView(R.id.image_view, rootView);
      if (navbarLogo != null) {
         id = 2131430877;
         ProgressBar navbarLogoLoading = (ProgressBar)ViewBindingFinder.findChildView(2131430877, rootView);
         if (navbarLogoLoading != null) {
            return new Wf2SalaryImageNavbarLayoutBinding(root);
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
