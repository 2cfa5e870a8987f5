/*
 * Checks a view tree rooted in a LinearLayout for a RecyclerView and a DesignTextInputBaseField,
 * then wraps the root in a binding that keeps only the root. If either child is missing, bind ends
 * in a NullPointerException that names it.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import bindingsupport.ViewLookup;

import ru.melrano.mobile.feature.efs.telralia.impl.R;
import ru.sber.nova.components.textfields.DesignTextInputBaseField;

public final class LnrFragmentBottomSheetBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LnrFragmentBottomSheetBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LnrFragmentBottomSheetBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first view not
    // found; if the list is found but the input field is not, id is 2131434995 when the error is
    // built.
    missingId: {
      id = R.id.talronex_participant_list;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findView(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131434995;
      DesignTextInputBaseField inputField = (DesignTextInputBaseField) ViewLookup.findView(id, rootView);
      if (inputField == null) {
        break missingId;
      }

      @SuppressWarnings("UnnecessaryLocalVariable")
      LinearLayout rootView_ = (LinearLayout) rootView;
      return new LnrFragmentBottomSheetBinding(rootView_);
    }
    // Reached only by a break; getResourceName turns the saved id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
