/*
 * Binds a list card item with title, subtitle, icon and value texts inside a LinearLayout root.
 * bind requires five children in a fixed order and stops at the first null with a
 * NullPointerException naming its resource. It hands four of them to the constructor together with
 * the root. The itemLayout field is filled with the root view itself, not with a child.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ServicePackagesTextImageListCardItemLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView iconImage;

  public final LinearLayout itemLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * Parameters run title, subtitle, icon, layout, value, which differs from the field declaration
   * order, so a caller passing arguments by position must follow this list.
   */
  public ServicePackagesTextImageListCardItemLayoutBinding(LinearLayout rootView,
      TextView titleText, TextView subtitleText, ImageView iconImage,
      LinearLayout itemLayout, TextView valueText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesTextImageListCardItemLayoutBinding bind(View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = 2131428523;
      TextView titleTextView = (TextView) B72.a.f(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131429560;
      TextView subtitleTextView = (TextView) B72.a.f(id, rootView);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = 2131431086;
      ImageView logo = (ImageView) B72.a.f(id, rootView);
      if (logo == null) {
        break missingId;
      }

      // The root is cast here, between the logo and legend checks, so a root that is not a
      // LinearLayout throws ClassCastException before the last two ids are tried.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = 2131434967;
      // Required but not stored; it only has to be non-null for bind to succeed.
      LinearLayout legendValue = (LinearLayout) B72.a.f(id, rootView);
      if (legendValue == null) {
        break missingId;
      }

      id = 2131435115;
      TextView valueTextView = (TextView) B72.a.f(id, rootView);
      if (valueTextView == null) {
        break missingId;
      }

      // linearLayout and the first argument are the same root object, so rootView and itemLayout
      // refer to one view.
      return new ServicePackagesTextImageListCardItemLayoutBinding((LinearLayout) rootView,
          titleTextView, subtitleTextView, logo, linearLayout, valueTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
