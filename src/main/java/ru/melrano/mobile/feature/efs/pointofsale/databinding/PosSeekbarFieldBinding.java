/*
 * Wraps a layout whose root is itself a PosSeekbarReadonlyField, holding that view as both the
 * binding's only field and its root.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;

import g8.a;

import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.view.sliderselect.PosSeekbarReadonlyField;

public final class PosSeekbarFieldBinding implements a {
  public final PosSeekbarReadonlyField rootView;

  public PosSeekbarFieldBinding(PosSeekbarReadonlyField rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PosSeekbarFieldBinding bind(View rootView) {
    // A null root fails fast with the parameter name. A root of another type fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PosSeekbarFieldBinding((PosSeekbarReadonlyField) rootView);
  }
}
