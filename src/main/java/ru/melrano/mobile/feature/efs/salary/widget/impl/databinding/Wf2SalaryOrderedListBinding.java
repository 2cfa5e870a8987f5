/*
 * Checks an inflated ordered list layout for its one required RecyclerView and wraps it with the
 * ConstraintLayout root, exposing the list as a field.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class Wf2SalaryOrderedListBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final RecyclerView list;

   public Wf2SalaryOrderedListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list) {
      this.root = rootView;
      this.list = list;
   }

   @NonNull
   public static Wf2SalaryOrderedListBinding bind(@NonNull View rootView) {
      // With a single lookup no id variable is needed: the failure message is built from the
      // literal ID directly, and the root is cast only after the list is found.
      RecyclerView list = (RecyclerView)ViewBindingFinder.findChildView(2131431639, rootView);
      if (list == null) {
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(2131431639));
      } else {
         return new Wf2SalaryOrderedListBinding((ConstraintLayout)rootView, list);
      }
   }

   @NonNull
   @Override
   public View getRoot() {
      return root;
   }
}
