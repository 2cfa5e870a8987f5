/*
 * Binds a selection row of a service card. bind requires six children under the root, a check box,
 * a divider, an icon and three texts, and casts each result to its widget type. It stores all six,
 * together with the root, in public final fields. The root is kept as a plain View, so any view
 * class can serve as root. The first id that yields null ends the search and becomes a
 * NullPointerException carrying that id's resource name.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.core.workflow2.widgets.api.divider.DividerView;
import ru.melrano.mobile.feature.efs.servicepackages.impl.R;

public final class ServicePackagesCardSelectionViewInternalBinding implements ViewBinding {
  /**
   * Held as a plain View and returned unchanged by getRoot; bind applies no cast to it.
   */
  public final View rootView;

  public final CheckBox checkBox;

  public final DividerView divider;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * Arguments are stored as given; bind passes only non-null views, but a direct caller gets no
   * such check.
   */
  public ServicePackagesCardSelectionViewInternalBinding(View rootView,
      CheckBox checkBox, DividerView divider, ImageView iconImage,
      TextView subtitleText, TextView titleText, TextView valueText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider = divider;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesCardSelectionViewInternalBinding bind(View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Each result is cast before its null check, so a view of the wrong type throws
      // ClassCastException rather than the missing-view error.
      id = 2131428864;
      CheckBox checkBox = (CheckBox) B72.a.f(id, rootView);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.template_menu;
      DividerView divider = (DividerView) B72.a.f(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = 2131431536;
      ImageView iconImage = (ImageView) B72.a.f(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131431601;
      TextView subtitleText = (TextView) B72.a.f(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131431602;
      TextView titleText = (TextView) B72.a.f(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = 2131431604;
      TextView valueText = (TextView) B72.a.f(id, rootView);
      if (valueText == null) {
        break missingId;
      }

      // Reached only after all six checks pass, so every field of the new binding is non-null.
      return new ServicePackagesCardSelectionViewInternalBinding(rootView, checkBox, divider,
          iconImage, subtitleText, titleText, valueText);
    }
    // id still holds the last value assigned before the break, which identifies the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
