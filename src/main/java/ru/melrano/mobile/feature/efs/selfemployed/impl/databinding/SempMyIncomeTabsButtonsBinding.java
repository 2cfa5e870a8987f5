/*
 * Validates a tab buttons layout of three design dividers and two text views, and wraps its root,
 * which may be of any View type. bind checks the five IDs in order and throws a
 * NullPointerException naming the first missing one. The root is stored without a cast, so bind
 * enforces only that these children are present, and none of them becomes a field.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

import ru.sber.nova.components.readonly.DesignDivider;

public final class SempMyIncomeTabsButtonsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SempMyIncomeTabsButtonsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempMyIncomeTabsButtonsBinding bind(@NonNull View rootView) {
    // The three dividers are checked first, so a missing text view is reported only when all
    // dividers exist.
    DesignDivider divider = ViewBindingFinder.findChildViewById(2131429511, rootView);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131429511)));
    }
    DesignDivider divider2 = ViewBindingFinder.findChildViewById(2131430234, rootView);
    if (divider2 == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131430234)));
    }
    DesignDivider dividerThree = ViewBindingFinder.findChildViewById(2131430235, rootView);
    if (dividerThree == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131430235)));
    }
    TextView topBtn = ViewBindingFinder.findChildViewById(2131430567, rootView);
    if (topBtn == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131430567)));
    }
    TextView topBtnTwo = ViewBindingFinder.findChildViewById(2131434158, rootView);
    if (topBtnTwo == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131434158)));
    }

    // No cast is needed because the constructor takes a plain View, so the root's layout type can
    // change without breaking this binding.
    return new SempMyIncomeTabsButtonsBinding(rootView);
  }
}
