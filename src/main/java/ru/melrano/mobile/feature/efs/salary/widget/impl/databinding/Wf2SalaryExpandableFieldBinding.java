/*
 * Checks an inflated expandable card for six required children and wraps the CardView root
 * together with one of them. bind searches in a fixed order: header, the view under
 * R.id.terms_divider, header layout, inner container, left picture, then title. Each search
 * depends on the previous one succeeding. The first null result stops the chain and its ID is
 * reported in a NullPointerException; only a full pass builds the binding.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.salary.widget.impl.R;

public final class Wf2SalaryExpandableFieldBinding implements ViewBinding {
   @NonNull
   public final CardView root;
   /**
    * The only child the binding keeps: the view found under R.id.terms_divider, typed as plain
    * View so any widget class fits.
    */
   @NonNull
   public final View auxView;

   public Wf2SalaryExpandableFieldBinding(@NonNull CardView rootView, @NonNull View auxView) {
      this.root = rootView;
      this.auxView = auxView;
   }

   @NonNull
   public static Wf2SalaryExpandableFieldBinding bind(@NonNull View rootView) {
      int id = 2131429605;
      LinearLayout expandableHeader = (LinearLayout)ViewBindingFinder.findChildView(2131429605, rootView);
      if (expandableHeader != null) {
         id = R.id.terms_divider;
         View guideline = ViewBindingFinder.findChildView(R.id.terms_divider, rootView);
         if (guideline != null) {
            id = 2131430873;
            LinearLayout headerLayout = (LinearLayout)ViewBindingFinder.findChildView(2131430873, rootView);
            if (headerLayout != null) {
               id = 2131433855;
               ConstraintLayout inner = (ConstraintLayout)ViewBindingFinder.findChildView(2131433855, rootView);
               if (inner != null) {
                  id = 2131434658;
                  ImageView pictureLeft = (ImageView)ViewBindingFinder.findChildView(2131434658, rootView);
                  if (pictureLeft != null) {
                     id = R.id.title_text;
                     TextView title = (TextView)ViewBindingFinder.findChildView(R.id.title_text, rootView);
                     if (title != null) {
                        // guideline is passed as auxView; the other five found children are not
                        // stored on the binding.
                        return new Wf2SalaryExpandableFieldBinding((CardView)rootView, guideline);
                     }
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
