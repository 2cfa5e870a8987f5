/*
 * Validates a receipt list item layout with addition, date, status and title texts plus an arrow
 * image, and wraps its ConstraintLayout root. bind runs five lookups in order and throws a
 * NullPointerException naming the first ID that yields null. The constructor receives only the
 * root, so the texts and arrow must be found again through getRoot.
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

public final class SempMyIncomeReceiptListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SempMyIncomeReceiptListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempMyIncomeReceiptListItemBinding bind(@NonNull View rootView) {
    TextView addition = ViewBindingFinder.findChildViewById(2131429445, rootView);
    if (addition == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131429445)));
    }
    // The arrow image is resolved from R.id.terms_divider, so whatever view carries that ID in
    // this layout must be an ImageView.
    ImageView arrow = ViewBindingFinder.findChildViewById(R.id.terms_divider, rootView);
    if (arrow == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.terms_divider)));
    }
    TextView date = ViewBindingFinder.findChildViewById(2131432240, rootView);
    if (date == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131432240)));
    }
    // Casting between lookups means a wrong root type raises a ClassCastException after addition,
    // arrow and date are found but before status and title are checked.
    ConstraintLayout root = (ConstraintLayout) rootView;
    TextView status = ViewBindingFinder.findChildViewById(2131434701, rootView);
    if (status == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131434701)));
    }
    TextView title = ViewBindingFinder.findChildViewById(2131435524, rootView);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131435524)));
    }

    // Reached only when all five children exist; it passes the root cast earlier, not a fresh
    // cast.
    return new SempMyIncomeReceiptListItemBinding(root);
  }
}
