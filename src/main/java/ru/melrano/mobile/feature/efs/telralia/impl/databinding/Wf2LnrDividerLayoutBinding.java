/*
 * Wraps a FrameLayout root that has no required children, so bind performs no child lookups.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class Wf2LnrDividerLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public Wf2LnrDividerLayoutBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static Wf2LnrDividerLayoutBinding bind(View rootView) {
    // A null root gets an explicit NullPointerException; a non-null root that is not a FrameLayout
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new Wf2LnrDividerLayoutBinding((FrameLayout) rootView);
  }
}
