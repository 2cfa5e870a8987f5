/*
 * Confirms that a LinearLayout root contains an ImageView and two TextViews, then wraps it in a
 * binding that exposes only the root.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import bindingsupport.ViewLookup;

public final class Wf2LnrErrorLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public Wf2LnrErrorLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static Wf2LnrErrorLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // All three children are found by numeric literals, in the order image, subtitle, title; the
      // first null result decides which literal is reported.
      id = 2131431650;
      ImageView image = (ImageView) ViewLookup.findView(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = 2131431651;
      TextView subtitle = (TextView) ViewLookup.findView(id, rootView);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131431652;
      TextView title = (TextView) ViewLookup.findView(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The constructor takes only the root; the three views found above are checked for presence
      // and not stored.
      return new Wf2LnrErrorLayoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
