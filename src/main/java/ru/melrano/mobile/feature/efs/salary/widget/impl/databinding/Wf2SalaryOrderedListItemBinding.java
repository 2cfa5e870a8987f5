/*
 * Checks an inflated ordered list item for nine required children and builds a binding that
 * exposes the root and six of them. bind looks them up in a fixed order: barrier, border view, a
 * guideline, marker, number text, number title, number unit, start line, then the text item
 * guideline. Each step runs only after the previous one found its view. The first null result is
 * reported by resource name in a NullPointerException; only a full pass reaches the constructor.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class Wf2SalaryOrderedListItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   /**
    * The fields take the constructor arguments by position, not by lookup name. firstView gets the
    * border view and secondView the marker. firstText, secondText and thirdText get the number
    * text, title and unit, and guideline gets the Guideline found last.
    */
   @NonNull
   public final Barrier barrier;
   @NonNull
   public final View firstView;
   @NonNull
   public final View secondView;
   @NonNull
   public final TextView firstText;
   @NonNull
   public final TextView secondText;
   @NonNull
   public final TextView thirdText;
   @NonNull
   public final Guideline guideline;

   public Wf2SalaryOrderedListItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier,
      @NonNull View firstView,
      @NonNull View secondView,
      @NonNull TextView firstText,
      @NonNull TextView secondText,
      @NonNull TextView thirdText,
      @NonNull Guideline guideline
   ) {
      this.root = rootView;
      this.barrier = barrier;
      this.firstView = firstView;
      this.secondView = secondView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.guideline = guideline;
   }

   @NonNull
   public static Wf2SalaryOrderedListItemBinding bind(@NonNull View rootView) {
      // id is reset before each of the nine lookups. For instance, if everything through the
      // number unit is present and the start line is absent, id is 2131434651 when the throw runs.
      int id = 2131428254;
      Barrier barrier = (Barrier)ViewBindingFinder.findChildView(2131428254, rootView);
      if (barrier != null) {
         id = 2131428323;
         View borderView = ViewBindingFinder.findChildView(2131428323, rootView);
         if (borderView != null) {
            id = 2131430244;
            Guideline guideline = (Guideline)ViewBindingFinder.findChildView(2131430244, rootView);
            if (guideline != null) {
               id = 2131431395;
               View marker = ViewBindingFinder.findChildView(2131431395, rootView);
               if (marker != null) {
                  id = 2131431405;
                  TextView numberText = (TextView)ViewBindingFinder.findChildView(2131431405, rootView);
                  if (numberText != null) {
                     id = 2131431431;
                     TextView numberTitle = (TextView)ViewBindingFinder.findChildView(2131431431, rootView);
                     if (numberTitle != null) {
                        id = 2131431437;
                        TextView numberUnit = (TextView)ViewBindingFinder.findChildView(2131431437, rootView);
                        if (numberUnit != null) {
                           id = 2131434651;
                           Guideline startLine = (Guideline)ViewBindingFinder.findChildView(2131434651, rootView);
                           if (startLine != null) {
                              id = 2131435272;
                              Guideline textItem = (Guideline)ViewBindingFinder.findChildView(2131435272, rootView);
                              if (textItem != null) {
                                 // The cast to ConstraintLayout runs only here, after all nine
                                 // children are confirmed.
                                 return new Wf2SalaryOrderedListItemBinding(
                                    (ConstraintLayout)rootView, barrier, borderView, marker, numberText, numberTitle, numberUnit, textItem
                                 );
                              }
                           }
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
