/*
 * Checks an inflated offer change info field for seven required children and wraps the
 * ConstraintLayout root with one of them. bind looks up, in order: an action image, the view under
 * R.id.terms_divider, an include-in-sum container and its switch image, the left and middle price
 * texts, and the text under R.id.title_text. The first null result stops the chain and its ID is
 * named in a NullPointerException; a complete pass builds the binding.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.salary.widget.impl.R;

public final class Wf2SalaryOfferChangeInfoFieldBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   /**
    * Holds the view found under R.id.terms_divider; it is typed as View, so the lookup at that
    * step accepts any widget class.
    */
   @NonNull
   public final View guideline;

   public Wf2SalaryOfferChangeInfoFieldBinding(@NonNull ConstraintLayout rootView, @NonNull View guideline) {
      this.root = rootView;
      this.guideline = guideline;
   }

   @NonNull
   public static Wf2SalaryOfferChangeInfoFieldBinding bind(@NonNull View rootView) {
      int id = 2131427810;
      ImageView actionImageView = (ImageView)ViewBindingFinder.findChildView(2131427810, rootView);
      if (actionImageView != null) {
         id = R.id.terms_divider;
         View guideline = ViewBindingFinder.findChildView(R.id.terms_divider, rootView);
         if (guideline != null) {
            id = 2131431041;
            FrameLayout includeInSumLayout = (FrameLayout)ViewBindingFinder.findChildView(2131431041, rootView);
            if (includeInSumLayout != null) {
               id = 2131431058;
               ImageView includeInSumSwitch = (ImageView)ViewBindingFinder.findChildView(2131431058, rootView);
               if (includeInSumSwitch != null) {
                  id = 2131432316;
                  TextView leftPriceTextView = (TextView)ViewBindingFinder.findChildView(2131432316, rootView);
                  if (leftPriceTextView != null) {
                     id = 2131432566;
                     TextView middlePriceTextView = (TextView)ViewBindingFinder.findChildView(2131432566, rootView);
                     if (middlePriceTextView != null) {
                        id = R.id.title_text;
                        TextView rightTextView = (TextView)ViewBindingFinder.findChildView(R.id.title_text, rootView);
                        if (rightTextView != null) {
                           // Only guideline is passed on; the six other checked children are not
                           // stored, so the binding exposes root plus guideline.
                           return new Wf2SalaryOfferChangeInfoFieldBinding((ConstraintLayout)rootView, guideline);
                        }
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
