/*
 * Wraps a layout whose root is itself a DesignLoadingButtonField. bind checks for null and casts
 * the root, with no lookups of child views.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.components.buttons.DesignLoadingButtonField;

public final class ServicePackagesCsaButtonLayoutBinding implements ViewBinding {
  public final DesignLoadingButtonField rootView;

  public ServicePackagesCsaButtonLayoutBinding(DesignLoadingButtonField rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesCsaButtonLayoutBinding bind(View rootView) {
    // A null root fails at once with a NullPointerException whose message is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the root is some other view type.
    DesignLoadingButtonField button = (DesignLoadingButtonField) rootView;

    return new ServicePackagesCsaButtonLayoutBinding(button);
  }
}
