/*
 * Checks that an inflated navbar contains a button list, a logo block with description and title
 * texts, and a widget container, then wraps the ConstraintLayout root. bind searches for the five
 * children in that order, each search guarded by the success of the previous one, and throws a
 * NullPointerException naming the first absent ID. Only the root is kept.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class Wf2SalaryNavbarLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   public Wf2SalaryNavbarLayoutBinding(@NonNull ConstraintLayout rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryNavbarLayoutBinding bind(@NonNull View rootView) {
      int id = 2131428449;
      RecyclerView navbarButtons = (RecyclerView)ViewBindingFinder.findChildView(2131428449, rootView);
      if (navbarButtons != null) {
         // The root cast sits after the first lookup. A missing button list is reported as a
         // missing view even if the root type is wrong, while any later failure happens after the
         // cast has already passed.
         ConstraintLayout root = (ConstraintLayout)rootView;
         id = 2131430194;
         ConstraintLayout navbarLogo = (ConstraintLayout)ViewBindingFinder.findChildView(2131430194, rootView);
         if (navbarLogo != null) {
            id = 2131430195;
            TextView navbarLogoDescription = (TextView)ViewBindingFinder.findChildView(2131430195, rootView);
            if (navbarLogoDescription != null) {
               id = 2131430196;
               TextView navbarLogoTitle = (TextView)ViewBindingFinder.findChildView(2131430196, rootView);
               if (navbarLogoTitle != null) {
                  id = 2131430873;
                  ConstraintLayout navbarWidget = (ConstraintLayout)ViewBindingFinder.findChildView(2131430873, rootView);
                  if (navbarWidget != null) {
                     return new Wf2SalaryNavbarLayoutBinding(root);
                  }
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
