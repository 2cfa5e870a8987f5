/*
 * Binds a package option row. bind requires two icons and two texts under a root of any View type
 * and stores all four, with the root, in public final fields. Ids are tried in order, and the
 * first null result ends the search with a NullPointerException naming that id's resource.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ServicePackagesPackageOptionViewInternalBinding implements ViewBinding {
  /**
   * Not cast anywhere, so any view class can be the root.
   */
  public final View rootView;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final TextView subtitleText;

  public final TextView titleText;

  public ServicePackagesPackageOptionViewInternalBinding(View rootView,
      ImageView firstIcon, ImageView secondIcon,
      TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesPackageOptionViewInternalBinding bind(View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = 2131431010;
      ImageView firstIcon = (ImageView) B72.a.f(id, rootView);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131431070;
      ImageView secondIcon = (ImageView) B72.a.f(id, rootView);
      if (secondIcon == null) {
        break missingId;
      }

      // The title is checked before the subtitle, so when both are absent the error names the
      // title's id.
      id = 2131434777;
      TextView titleText = (TextView) B72.a.f(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = 2131435115;
      TextView subtitleText = (TextView) B72.a.f(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      // The constructor takes the subtitle before the title, the reverse of the lookup order, so
      // these arguments must follow the constructor's positions.
      return new ServicePackagesPackageOptionViewInternalBinding(rootView, firstIcon, secondIcon,
          subtitleText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
