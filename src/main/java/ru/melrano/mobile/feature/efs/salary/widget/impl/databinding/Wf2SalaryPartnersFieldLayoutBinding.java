/*
 * Checks an inflated partners field for a RecyclerView, a text, a title and a see-all text, then
 * wraps the ConstraintLayout root in a binding that keeps only the root. The lookups run in that
 * order and stop at the first null result, whose resource name goes into a NullPointerException.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class Wf2SalaryPartnersFieldLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   public Wf2SalaryPartnersFieldLayoutBinding(@NonNull ConstraintLayout rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryPartnersFieldLayoutBinding bind(@NonNull View rootView) {
      int id = 2131432777;
      RecyclerView partnersFieldRecyclerView = (RecyclerView)ViewBindingFinder.findChildView(2131432777, rootView);
      if (partnersFieldRecyclerView != null) {
         id = 2131432778;
         TextView partnersFieldText = (TextView)ViewBindingFinder.findChildView(2131432778, rootView);
         if (partnersFieldText != null) {
            id = 2131432779;
            TextView partnersFieldTitle = (TextView)ViewBindingFinder.findChildView(2131432779, rootView);
            if (partnersFieldTitle != null) {
               // The see-all child uses the same ID, 2131434436, as in the offers field binding,
               // so both layouts must define a view under it.
               id = 2131434436;
               TextView optionsSeeAll = (TextView)ViewBindingFinder.findChildView(2131434436, rootView);
               if (optionsSeeAll != null) {
                  // Casting last means a wrong root type is detected only after all four children
                  // are found.
                  return new Wf2SalaryPartnersFieldLayoutBinding((ConstraintLayout)rootView);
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
