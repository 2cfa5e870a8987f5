/*
 * Binds an image header with a CollapsingToolbarLayout root. bind requires an image, an overlay
 * and a TransparentAnimatedToolbar, in that order, and keeps the root and the overlay. A null for
 * any of the three ids stops the checks and throws a NullPointerException carrying the resource
 * name of that id.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.melrano.mobile.feature.efs.servicepackages.impl.R;
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.header.image.TransparentAnimatedToolbar;

public final class ServicePackagesHeaderImageNoIconLayoutBinding implements ViewBinding {
  public final CollapsingToolbarLayout rootView;

  /**
   * Set by bind only after its null check passes, so it is never null in a bound instance.
   */
  public final View overlayView;

  public ServicePackagesHeaderImageNoIconLayoutBinding(CollapsingToolbarLayout rootView,
      View overlayView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesHeaderImageNoIconLayoutBinding bind(View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The only ImageView this layout requires; its result is cast and checked but not stored.
      id = 2131431086;
      ImageView headerImage = (ImageView) B72.a.f(id, rootView);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131433882;
      View overlayView = B72.a.f(id, rootView);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TransparentAnimatedToolbar toolbar = (TransparentAnimatedToolbar) B72.a.f(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Only the root and overlay are kept; the toolbar cast above still throws ClassCastException
      // if that id holds some other view type.
      return new ServicePackagesHeaderImageNoIconLayoutBinding((CollapsingToolbarLayout) rootView,
          overlayView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
