/*
 * Checks an inflated employer button card for a logo container, a picture and a text child, then
 * wraps the CardView root in a binding that keeps only the root. Lookups run in that order and
 * stop at the first null result. The ID being searched at that moment is turned into a resource
 * name for the NullPointerException message.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.salary.widget.impl.R;

public final class Wf2SalaryEmployerButtonItemLayoutBinding implements ViewBinding {
   @NonNull
   public final CardView root;

   public Wf2SalaryEmployerButtonItemLayoutBinding(@NonNull CardView rootView) {
      this.root = rootView;
   }

   @NonNull
   public static Wf2SalaryEmployerButtonItemLayoutBinding bind(@NonNull View rootView) {
      int id = R.id.mobile_bank_detail_loading;
      ConstraintLayout logoLayout = (ConstraintLayout)ViewBindingFinder.findChildView(R.id.mobile_bank_detail_loading, rootView);
      if (logoLayout != null) {
         id = 2131431038;
         ImageView picture = (ImageView)ViewBindingFinder.findChildView(2131431038, rootView);
         if (picture != null) {
            id = R.id.title_text;
            TextView text = (TextView)ViewBindingFinder.findChildView(R.id.title_text, rootView);
            if (text != null) {
               return new Wf2SalaryEmployerButtonItemLayoutBinding((CardView)rootView);
            }
         }
      }

      // Runs only on a failed lookup; getResourceName itself throws Resources.NotFoundException if
      // the ID is not defined in these resources.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   @Override
   public View getRoot() {
      return root;
   }
}
