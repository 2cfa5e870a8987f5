/*
 * Binds a cell item whose root is a ConstraintLayout. bind requires four children, a container,
 * two dividers and a text field, and keeps none of them, so the binding exposes only the root. A
 * null for any id stops the checks and raises a NullPointerException with that id's resource name.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.feature.efs.servicepackages.impl.R;
import ru.sber.nova.components.readonly.DesignSimpleTextField;
import ru.melrano.mobile.core.workflow2.widgets.api.divider.DividerView;

public final class ServicePackagesCellItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ServicePackagesCellItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesCellItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The container's id comes from the module's R class and the other three are literal ids;
      // all four go through the same null check.
      id = R.id.mobile_bank_detail_loading;
      LinearLayout cellContainer = (LinearLayout) B72.a.f(id, rootView);
      if (cellContainer == null) {
        break missingId;
      }

      id = 2131429864;
      DividerView dividerBottom = (DividerView) B72.a.f(id, rootView);
      if (dividerBottom == null) {
        break missingId;
      }

      id = 2131429871;
      DividerView dividerTop = (DividerView) B72.a.f(id, rootView);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131434978;
      DesignSimpleTextField serviceCardTinButtonField = (DesignSimpleTextField) B72.a.f(id, rootView);
      if (serviceCardTinButtonField == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the checks, so a root of another
      // type passes the checks and then fails with ClassCastException.
      return new ServicePackagesCellItemBinding((ConstraintLayout) rootView);
    }
    // Only the first absent view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
