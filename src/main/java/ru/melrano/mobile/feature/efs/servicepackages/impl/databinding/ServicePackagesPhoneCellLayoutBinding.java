/*
 * Wraps a layout that consists of a single DesignSimpleTextField. bind fails with a
 * NullPointerException on a null root, casts the root, and keeps it as the only field.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.components.readonly.DesignSimpleTextField;

public final class ServicePackagesPhoneCellLayoutBinding implements ViewBinding {
  public final DesignSimpleTextField rootView;

  public ServicePackagesPhoneCellLayoutBinding(DesignSimpleTextField rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesPhoneCellLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    DesignSimpleTextField textField = (DesignSimpleTextField) rootView;

    return new ServicePackagesPhoneCellLayoutBinding(textField);
  }
}
