/*
 * Binds a text header inside a LinearLayout root. bind requires two TextView children, checked one
 * after the other, and keeps only the root. A null for either id raises a NullPointerException
 * with that id's resource name.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ServicePackagesTextHeaderExtendedBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ServicePackagesTextHeaderExtendedBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesTextHeaderExtendedBinding bind(View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Checked first, so this is the id reported when both texts are absent.
      id = 2131429560;
      TextView infoText = (TextView) B72.a.f(id, rootView);
      if (infoText == null) {
        break missingId;
      }

      id = 2131435115;
      TextView titleTextView = (TextView) B72.a.f(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      // Neither text view is kept; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ServicePackagesTextHeaderExtendedBinding((LinearLayout) rootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
