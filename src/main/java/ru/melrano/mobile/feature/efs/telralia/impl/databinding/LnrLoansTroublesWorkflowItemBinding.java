/*
 * Finds a ProgressBar and a DesignSimpleTextField under a DesignSelectableFrameLayout root and
 * keeps all three in final fields. bind looks the two children up in that order and stops at the
 * first one missing.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import bindingsupport.ViewLookup;

import ru.melrano.mobile.feature.efs.telralia.impl.R;
import ru.sber.nova.components.layouts.DesignSelectableFrameLayout;
import ru.sber.nova.components.readonly.DesignSimpleTextField;

public final class LnrLoansTroublesWorkflowItemBinding implements ViewBinding {
  public final DesignSelectableFrameLayout rootView;

  public final ProgressBar progressBar;

  public final DesignSimpleTextField textField;

  public LnrLoansTroublesWorkflowItemBinding(DesignSelectableFrameLayout rootView,
      ProgressBar progressBar, DesignSimpleTextField textField) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textField = textField;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires both children to exist. The root is cast to DesignSelectableFrameLayout only after
   * both lookups succeed, so a missing child is reported before any ClassCastException from a
   * wrong root type.
   */
  public static LnrLoansTroublesWorkflowItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // The text field is looked up by a numeric literal; if the lookup returns null, this literal
      // is the id passed to getResourceName below.
      id = 2131434978;
      DesignSimpleTextField textField = (DesignSimpleTextField) ViewLookup.findView(id, rootView);
      if (textField == null) {
        break missingId;
      }

      DesignSelectableFrameLayout rootView_ = (DesignSelectableFrameLayout) rootView;
      return new LnrLoansTroublesWorkflowItemBinding(rootView_, progressBar, textField);
    }
    // Only a break reaches here, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
