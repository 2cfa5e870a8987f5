/*
 * Wraps a layout consisting of a single TextView: bind casts the root to that type, and getRoot
 * returns it unchanged.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SempMyIncomeTextFieldInfoBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SempMyIncomeTextFieldInfoBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempMyIncomeTextFieldInfoBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-null view of another type fails at
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new SempMyIncomeTextFieldInfoBinding(text);
  }
}
