/*
 * Binds the service-card cell layout. bind takes the result of a call for each of four ids under
 * rootView, two dividers and two product fields, and stops at the first null. If all four are
 * present, it wraps the root, cast to LinearLayout, in a binding that keeps only the root.
 * Otherwise it throws a NullPointerException that names the resource of the id that was absent.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.components.editable.DesignProductResourceChooseField;
import ru.sber.nova.components.readonly.DesignProductResourceField;
import ru.melrano.mobile.core.workflow2.widgets.api.divider.DividerView;

public final class ServicePackagesCardCellLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ServicePackagesCardCellLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesCardCellLayoutBinding bind(View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Ids are tried from top to bottom and only the first null is reported, so views checked
      // later may also be absent.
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

      id = 2131433741;
      DesignProductResourceChooseField serviceCardCheckoutButtonCSAField =
          (DesignProductResourceChooseField) (Object) B72.a.f(id, rootView);
      if (serviceCardCheckoutButtonCSAField == null) {
        break missingId;
      }

      id = 2131433742;
      DesignProductResourceField serviceCardSelectedButtonField =
          (DesignProductResourceField) B72.a.f(id, rootView);
      if (serviceCardSelectedButtonField == null) {
        break missingId;
      }

      // The four children are only checked and then dropped; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ServicePackagesCardCellLayoutBinding((LinearLayout) rootView);
    }
    // getResourceName turns the id saved before the break into a readable name for the message,
    // and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
