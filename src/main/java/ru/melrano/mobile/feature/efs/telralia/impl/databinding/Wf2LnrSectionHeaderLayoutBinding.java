/*
 * Wraps a FrameLayout root and the TextView under R.id.title_text, which bind requires before it
 * builds the binding.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import bindingsupport.ViewLookup;
import ru.melrano.mobile.feature.efs.telralia.impl.R;

public final class Wf2LnrSectionHeaderLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView titleView;

  public Wf2LnrSectionHeaderLayoutBinding(FrameLayout rootView,
      TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static Wf2LnrSectionHeaderLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // With only one lookup, a missing title always reports R.id.title_text.
      id = R.id.title_text;
      TextView titleView = (TextView) ViewLookup.findView(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout.
      return new Wf2LnrSectionHeaderLayoutBinding((FrameLayout) rootView, titleView);
    }
    // getResourceName converts the id to its resource name, so the message reads as a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
