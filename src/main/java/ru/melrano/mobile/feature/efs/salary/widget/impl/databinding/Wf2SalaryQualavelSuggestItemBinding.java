/*
 * Checks that an inflated qualavel suggestion row contains its title text and wraps the
 * LinearLayout root in a binding holding only that root.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class Wf2SalaryQualavelSuggestItemBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   public Wf2SalaryQualavelSuggestItemBinding(@NonNull LinearLayout rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryQualavelSuggestItemBinding bind(@NonNull View rootView) {
      // A single lookup: when it returns null, the literal ID is resolved to a name for the
      // NullPointerException; otherwise the root is cast and wrapped.
      TextView title = (TextView)ViewBindingFinder.findChildView(2131431493, rootView);
      if (title == null) {
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(2131431493));
      } else {
         return new Wf2SalaryQualavelSuggestItemBinding((LinearLayout)rootView);
      }
   }

   @NonNull
   @Override
   public View getRoot() {
      return root;
   }
}
