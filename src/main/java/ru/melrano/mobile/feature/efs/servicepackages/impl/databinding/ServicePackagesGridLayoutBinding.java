/*
 * Binds a grid-style layout inside a LinearLayout root, made of a title, left and right
 * containers, a divider and an action button. bind takes the result for each of five ids in a
 * fixed order and stops at the first null. It then passes the five children, with the cast root,
 * to the constructor, which stores each in a public field. On the missing-view path, the id is
 * turned into its resource name for the NullPointerException message.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.core.workflow2.widgets.api.divider.DividerView;
import ru.melrano.mobile.feature.efs.servicepackages.impl.R;

public final class ServicePackagesGridLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button actionButton;

  public final DividerView divider;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final TextView titleText;

  /**
   * The parameter order (containers, divider, button, title) differs from the field declaration
   * order, so callers have to match it by position.
   */
  public ServicePackagesGridLayoutBinding(LinearLayout rootView,
      LinearLayout leftContainer, LinearLayout rightContainer,
      DividerView divider, Button actionButton,
      TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.divider = divider;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesGridLayoutBinding bind(View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Results are cast before the null check, so a wrong widget type shows up as
      // ClassCastException rather than the missing-view error.
      id = 2131428691;
      LinearLayout leftContainer = (LinearLayout) B72.a.f(id, rootView);
      if (leftContainer == null) {
        break missingId;
      }

      id = 2131428698;
      LinearLayout rightContainer = (LinearLayout) B72.a.f(id, rootView);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.template_menu;
      DividerView divider = (DividerView) B72.a.f(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = 2131432117;
      Button actionButton = (Button) B72.a.f(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) B72.a.f(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // Both containers are LinearLayouts, so swapping leftContainer and rightContainer here would
      // still compile; the order must follow the constructor.
      return new ServicePackagesGridLayoutBinding((LinearLayout) rootView, leftContainer,
          rightContainer, divider, actionButton, titleText);
    }
    // id holds the value set just before the break, which names the first absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
