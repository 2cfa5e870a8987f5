/*
 * Confirms that an inflated qualavel item holds its four required children and wraps the
 * RelativeLayout root in a binding that keeps only that root. bind searches for the children by
 * resource ID in a fixed order, and each search runs only after the previous one succeeded. The
 * first absent child ends the chain with a NullPointerException that names it.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import binding.ViewBindingFinder;

import ru.melrano.mobile.feature.efs.salary.widget.impl.R;
import ru.sber.nova.components.editable.DesignCheckableField;
import ru.melrano.mobile.core.view.text.DelayAutoCompleteTextView;

public final class Wf2SalaryCommonQualavelItemBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout root;

   public Wf2SalaryCommonQualavelItemBinding(@NonNull RelativeLayout rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryCommonQualavelItemBinding bind(@NonNull View rootView) {
      // id is rewritten before each search, so on failure it names the view that came back null.
      // With the picker found but the checkable field absent, the message carries the name of
      // 2131431494.
      int id = 2131430134;
      DelayAutoCompleteTextView qualavelPicker = (DelayAutoCompleteTextView)ViewBindingFinder.findChildView(2131430134, rootView);
      if (qualavelPicker != null) {
         id = 2131431494;
         DesignCheckableField qualavelPickerOfItem = (DesignCheckableField)ViewBindingFinder.findChildView(2131431494, rootView);
         if (qualavelPickerOfItem != null) {
            id = R.id.pos_storefront_progress;
            ProgressBar pbQualavelSearch = (ProgressBar)ViewBindingFinder.findChildView(R.id.pos_storefront_progress, rootView);
            if (pbQualavelSearch != null) {
               id = 2131434997;
               TextInputLayout tilQualavelPicker = (TextInputLayout)ViewBindingFinder.findChildView(2131434997, rootView);
               if (tilQualavelPicker != null) {
                  return new Wf2SalaryCommonQualavelItemBinding((RelativeLayout)rootView);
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
