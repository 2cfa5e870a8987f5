/*
 * Wraps the FrameLayout root of the divider layout in a binding; the layout has no child views to
 * check, so bind only guards the root itself.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Wf2SalaryDividerLayoutBinding implements ViewBinding {
   @NonNull
   public final FrameLayout root;

   public Wf2SalaryDividerLayoutBinding(@NonNull FrameLayout rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryDividerLayoutBinding bind(@NonNull View rootView) {
      // A null root fails with the message "rootView", and a root that is not a FrameLayout fails
      // the cast with ClassCastException.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new Wf2SalaryDividerLayoutBinding((FrameLayout)rootView);
      }
   }

   @NonNull
   @Override
   public View getRoot() {
      return root;
   }
}
