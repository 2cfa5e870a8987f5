/*
 * Binds a filter screen layout with a ConstraintLayout root: a toolbar and app bar at the top, two
 * chip groups with their text views, and a buttons field. bind resolves seven IDs in order and
 * throws a NullPointerException naming the first one absent. Six of the resolved views become
 * final fields, and the app bar is required but not kept. The constructor stores whatever it is
 * given, so bind is what guarantees the views were found.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import binding.ViewBindingFinder;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import ru.sber.nova.components.readonly.DesignButtonsField;

public final class SempMyIncomeFilterFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DesignButtonsField buttons;

  @NonNull
  public final ChipGroup firstChipGroup;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ChipGroup secondChipGroup;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both chip groups share the ChipGroup type and both texts share TextView, so swapping them in a
   * call compiles yet exposes each view under the other's field.
   */
  public SempMyIncomeFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignButtonsField buttons, @NonNull ChipGroup firstChipGroup,
      @NonNull TextView firstText, @NonNull ChipGroup secondChipGroup,
      @NonNull TextView secondText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.firstChipGroup = firstChipGroup;
    this.firstText = firstText;
    this.secondChipGroup = secondChipGroup;
    this.secondText = secondText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempMyIncomeFilterFragmentBinding bind(@NonNull View rootView) {
    // Presence check only; the app bar must exist for bind to succeed, but no field receives it.
    AppBarLayout appBar = ViewBindingFinder.findChildViewById(R.id.app_bar, rootView);
    if (appBar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.app_bar)));
    }
    // The buttons field is resolved from R.id.first_button, the same ID the calendar binding uses
    // for its buttons field.
    DesignButtonsField buttons = ViewBindingFinder.findChildViewById(R.id.first_button, rootView);
    if (buttons == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.first_button)));
    }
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
    // The second pair repeats the first pair's pattern with its own IDs, checked only after the
    // first pair passed.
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
    // The toolbar is the last check, so a missing toolbar is reported only when every other view
    // was found.
    Toolbar toolbar = ViewBindingFinder.findChildViewById(R.id.toolbar, rootView);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.toolbar)));
    }

    // The root is cast only here, after all seven lookups have passed; a root that is not a
    // ConstraintLayout then fails with a ClassCastException.
    return new SempMyIncomeFilterFragmentBinding((ConstraintLayout) rootView, buttons,
        firstChipGroup, firstText, secondChipGroup, secondText, toolbar);
  }
}
