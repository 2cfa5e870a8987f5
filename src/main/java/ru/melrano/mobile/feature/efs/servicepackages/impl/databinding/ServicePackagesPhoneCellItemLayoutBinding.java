/*
 * Wraps a layout whose root is a DesignSimpleTextField. bind rejects a null root, casts it, and
 * stores it both as rootView and as secondTextField.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.components.readonly.DesignSimpleTextField;

public final class ServicePackagesPhoneCellItemLayoutBinding implements ViewBinding {
  public final DesignSimpleTextField rootView;

  /**
   * bind assigns this field the same object as rootView, so both fields point to one view.
   */
  public final DesignSimpleTextField secondTextField;

  public ServicePackagesPhoneCellItemLayoutBinding(DesignSimpleTextField rootView,
      DesignSimpleTextField secondTextField) {
    this.rootView = rootView;
    this.secondTextField = secondTextField;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesPhoneCellItemLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    DesignSimpleTextField secondTextField = (DesignSimpleTextField) rootView;

    return new ServicePackagesPhoneCellItemLayoutBinding((DesignSimpleTextField) rootView,
        secondTextField);
  }
}
