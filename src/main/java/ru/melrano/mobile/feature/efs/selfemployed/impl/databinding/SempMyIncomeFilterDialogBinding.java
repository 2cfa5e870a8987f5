/*
 * Validates a filter dialog layout holding two chip groups, each paired with a text view, and
 * wraps its ConstraintLayout root. bind checks the first chip group, first text, second chip group
 * and second text in that order, and throws a NullPointerException with the first missing resource
 * name. No child view is kept, so callers reach the chips and texts through getRoot.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempMyIncomeFilterDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SempMyIncomeFilterDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempMyIncomeFilterDialogBinding bind(@NonNull View rootView) {
    // The filter fragment binding looks up these same four IDs but exposes them as fields.
    ChipGroup firstChipGroup = ViewBindingFinder.findChildViewById(R.id.first_chip_group, rootView);
    if (firstChipGroup == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.first_chip_group)));
    }
    TextView firstText = ViewBindingFinder.findChildViewById(R.id.first_text, rootView);
    if (firstText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.first_text)));
    }
    ChipGroup secondChipGroup = ViewBindingFinder.findChildViewById(R.id.second_chip_group, rootView);
    if (secondChipGroup == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.second_chip_group)));
    }
    TextView secondText = ViewBindingFinder.findChildViewById(R.id.second_text, rootView);
    if (secondText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.second_text)));
    }

    // Reached only after all four children exist; the cast then requires a ConstraintLayout root.
    return new SempMyIncomeFilterDialogBinding((ConstraintLayout) rootView);
  }
}
