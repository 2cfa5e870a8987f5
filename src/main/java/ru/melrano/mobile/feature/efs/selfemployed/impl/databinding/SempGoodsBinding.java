/*
 * Binds an inflated layout whose root is a ConstraintLayout, after first confirming that the root
 * holds a LinearLayout child under one fixed ID. bind throws before any binding exists if that
 * child is absent, and getRoot then returns the same root view.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class SempGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SempGoodsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempGoodsBinding bind(@NonNull View rootView) {
    LinearLayout skeleton = ViewBindingFinder.findChildViewById(2131430730, rootView);
    if (skeleton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131430730)));
    }

    // The cast requires the root itself to be a ConstraintLayout; any other view type fails here
    // with a ClassCastException.
    return new SempGoodsBinding((ConstraintLayout) rootView);
  }
}
