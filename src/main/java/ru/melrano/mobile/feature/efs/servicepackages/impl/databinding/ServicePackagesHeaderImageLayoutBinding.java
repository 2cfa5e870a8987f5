/*
 * Binds an image header inside a CollapsingToolbarLayout root. bind requires five children, in
 * this order: an image, a card container, a logo, an overlay and a TransparentAnimatedToolbar. The
 * binding keeps only the root and the overlay view. The first null stops the checks with a
 * NullPointerException naming the resource of that id.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.melrano.mobile.feature.efs.servicepackages.impl.R;
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.header.image.TransparentAnimatedToolbar;

public final class ServicePackagesHeaderImageLayoutBinding implements ViewBinding {
  public final CollapsingToolbarLayout rootView;

  /**
   * The only child this binding exposes; bind never stores null here.
   */
  public final View overlayView;

  public ServicePackagesHeaderImageLayoutBinding(CollapsingToolbarLayout rootView,
      View overlayView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesHeaderImageLayoutBinding bind(View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = 2131431010;
      ImageView headerImage = (ImageView) B72.a.f(id, rootView);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131431023;
      CardView imageContainer = (CardView) B72.a.f(id, rootView);
      if (imageContainer == null) {
        break missingId;
      }

      id = 2131431086;
      ImageView logo = (ImageView) B72.a.f(id, rootView);
      if (logo == null) {
        break missingId;
      }

      id = 2131433882;
      // Taken as a plain View with no cast, so the overlay's widget type is never checked.
      View overlayView = B72.a.f(id, rootView);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TransparentAnimatedToolbar toolbar = (TransparentAnimatedToolbar) B72.a.f(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The other four children are only checked and then dropped; the cast throws
      // ClassCastException if the root is not a CollapsingToolbarLayout.
      return new ServicePackagesHeaderImageLayoutBinding((CollapsingToolbarLayout) rootView, overlayView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
