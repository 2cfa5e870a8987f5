/*
 * Wraps a layout whose root is a RecyclerView, exposing that one view both as the root and as
 * recyclerView.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g8.a;

public final class PosStorefrontBottomSheetBinding implements a {
  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public PosStorefrontBottomSheetBinding(RecyclerView rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PosStorefrontBottomSheetBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same RecyclerView instance fills both fields, so either reference reaches the same list.
    // A root of another type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new PosStorefrontBottomSheetBinding(recyclerView, recyclerView);
  }
}
