/*
 * Binds a header whose root is a ServicePackagesCollapsingToolbarLayout. bind requires a header
 * field, a toolbar and a toolbar title under the root, keeps none of them, and wraps only the cast
 * root. The first null result aborts with a NullPointerException that names the resource of that
 * id.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.feature.efs.servicepackages.impl.R;
import ru.sber.nova.components.readonly.DesignHeaderField;
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.view.ServicePackagesCollapsingToolbarLayout;

public final class ServicePackagesHeaderIconLayoutBinding implements ViewBinding {
  public final ServicePackagesCollapsingToolbarLayout rootView;

  public ServicePackagesHeaderIconLayoutBinding(
      ServicePackagesCollapsingToolbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesHeaderIconLayoutBinding bind(View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = 2131430864;
      // Casting through Object lets this compile whatever the static return type of the call is;
      // at run time it is an ordinary checked cast.
      DesignHeaderField header = (DesignHeaderField) (Object) B72.a.f(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) B72.a.f(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131435249;
      TextView toolbarTitle = (TextView) B72.a.f(id, rootView);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after all three checks pass, so a root of the wrong type fails here
      // with ClassCastException.
      return new ServicePackagesHeaderIconLayoutBinding((ServicePackagesCollapsingToolbarLayout) rootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
