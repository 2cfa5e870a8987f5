/*
 * Applies the same check-and-wrap steps to a ConstraintLayout root: a DesignDivider and two
 * TextViews must be present, and the binding keeps only the root.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import bindingsupport.ViewLookup;

import ru.sber.nova.components.readonly.DesignDivider;

public final class Wf2LnrProductLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public Wf2LnrProductLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static Wf2LnrProductLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order is divider, subtitle, title, each by a numeric literal; the error message
      // names the id of the first one absent.
      id = 2131430479;
      DesignDivider divider = (DesignDivider) ViewLookup.findView(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = 2131431653;
      TextView subtitle = (TextView) ViewLookup.findView(id, rootView);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131431654;
      TextView title = (TextView) ViewLookup.findView(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Only the root is handed to the constructor; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new Wf2LnrProductLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
