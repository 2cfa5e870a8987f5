/*
 * Wraps a FrameLayout root after requiring a non-null result from B72.a.f for the
 * talronex_participant_list id, cast to RecyclerView. That view is checked but not stored.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import g8.a;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public final class PosSingleChoiceRecyclerBinding implements a {
  public final FrameLayout rootView;

  public PosSingleChoiceRecyclerBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PosSingleChoiceRecyclerBinding bind(View rootView) {
    if ((RecyclerView) B72.a.f(R.id.talronex_participant_list, rootView) == null) {
      // On failure the message carries the resource name of that id. A root that is not a
      // FrameLayout fails the cast below with ClassCastException.
      String missingId = rootView.getResources().getResourceName(R.id.talronex_participant_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PosSingleChoiceRecyclerBinding((FrameLayout) rootView);
  }
}
