/*
 * Checks that a list-item layout contains an image and three text views, then wraps its
 * ConstraintLayout root. bind looks up each ID in turn against the same root. The first lookup
 * that yields null stops the method with a NullPointerException naming that resource, so later
 * lookups never run. None of the found views is stored, so callers must look them up again from
 * getRoot.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class SempGoodsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SempGoodsItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempGoodsItemBinding bind(@NonNull View rootView) {
    ImageView icon = ViewBindingFinder.findChildViewById(2131430726, rootView);
    if (icon == null) {
      // The message joins a fixed prefix with getResourceName, so a missing icon yields the prefix
      // followed by the package-qualified resource name; getResourceName itself throws if the
      // resources do not know the ID.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131430726)));
    }
    TextView minVat = ViewBindingFinder.findChildViewById(2131430727, rootView);
    if (minVat == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131430727)));
    }
    TextView nextTime = ViewBindingFinder.findChildViewById(2131430728, rootView);
    if (nextTime == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131430728)));
    }
    TextView today = ViewBindingFinder.findChildViewById(2131430729, rootView);
    if (today == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131430729)));
    }

    // Reached only when all four lookups succeeded; only then is the root cast, which demands a
    // ConstraintLayout.
    return new SempGoodsItemBinding((ConstraintLayout) rootView);
  }
}
