/*
 * Checks an inflated offers field for a RecyclerView of elements, a text, a title and a see-all
 * text, then wraps the ConstraintLayout root in a binding that keeps only the root. The four
 * lookups run in that order, and the first null result ends bind with a NullPointerException
 * naming its resource.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class Wf2SalaryOffersFieldLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   public Wf2SalaryOffersFieldLayoutBinding(@NonNull ConstraintLayout rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryOffersFieldLayoutBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress; if the first three succeed and the see-all view is
      // missing, the thrown message names 2131434436.
      int id = 2131428638;
      RecyclerView elementsContainerRecyclerView = (RecyclerView)ViewBindingFinder.findChildView(2131428638, rootView);
      if (elementsContainerRecyclerView != null) {
         id = 2131428639;
         TextView elementsContainerText = (TextView)ViewBindingFinder.findChildView(2131428639, rootView);
         if (elementsContainerText != null) {
            id = 2131428640;
            TextView elementsContainerTitle = (TextView)ViewBindingFinder.findChildView(2131428640, rootView);
            if (elementsContainerTitle != null) {
               id = 2131434436;
               TextView optionsSeeAll = (TextView)ViewBindingFinder.findChildView(2131434436, rootView);
               if (optionsSeeAll != null) {
                  // The cast is the last step, after every child is confirmed.
                  return new Wf2SalaryOffersFieldLayoutBinding((ConstraintLayout)rootView);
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
