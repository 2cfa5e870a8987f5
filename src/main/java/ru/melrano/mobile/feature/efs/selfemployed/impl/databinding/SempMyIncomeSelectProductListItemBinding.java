/*
 * Binds a product list item with a ConstraintLayout root, an icon and text views. bind checks five
 * IDs in order, an image followed by four texts, and throws a NullPointerException naming the
 * first one missing. It passes the root, the first three texts and the icon to the constructor;
 * the fourth text only needs to exist.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempMyIncomeSelectProductListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Parameter order differs from field order: the three texts come before the icon, which the
   * constructor assigns first.
   */
  public SempMyIncomeSelectProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempMyIncomeSelectProductListItemBinding bind(@NonNull View rootView) {
    ImageView icon = ViewBindingFinder.findChildViewById(2131431086, rootView);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131431086)));
    }
    // The first text is resolved from R.id.tips_staff_name; the view under that ID must be a
    // TextView.
    TextView firstText = ViewBindingFinder.findChildViewById(R.id.tips_staff_name, rootView);
    if (firstText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tips_staff_name)));
    }
    TextView secondText = ViewBindingFinder.findChildViewById(2131432497, rootView);
    if (secondText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131432497)));
    }
    TextView thirdText = ViewBindingFinder.findChildViewById(2131435304, rootView);
    if (thirdText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131435304)));
    }
    // Required for bind to succeed but not passed on.
    TextView fourthText = ViewBindingFinder.findChildViewById(2131435407, rootView);
    if (fourthText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131435407)));
    }

    // Arguments follow the constructor's texts-then-icon order; placing the icon in a text
    // position would not compile, since it is an ImageView among TextView parameters.
    return new SempMyIncomeSelectProductListItemBinding((ConstraintLayout) rootView, firstText,
        secondText, thirdText, icon);
  }
}
