package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import binding.ViewBindingFinder;

/**
 * The root must be a ConstraintLayout. Both chip groups and their texts are required, but only the
 * root is exposed.
 */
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
    // These four IDs are the same ones SempMyIncomeFilterFragmentBinding stores, so both layouts
    // must define them.
    ChipGroup firstChipGroup = ViewBindingFinder.findChildViewById(2131432920, rootView);
    if (firstChipGroup == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131432920)));
    }
    TextView firstText = ViewBindingFinder.findChildViewById(2131432923, rootView);
    if (firstText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131432923)));
    }
    ChipGroup secondChipGroup = ViewBindingFinder.findChildViewById(2131433265, rootView);
    if (secondChipGroup == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131433265)));
    }
    TextView secondText = ViewBindingFinder.findChildViewById(2131433286, rootView);
    if (secondText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131433286)));
    }

    return new SempMyIncomeFilterDialogBinding((ConstraintLayout) rootView);
  }
}
