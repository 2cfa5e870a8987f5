/*
 * Binds a calendar screen layout with a ConstraintLayout root that must hold an app bar, a buttons
 * field, a recycler view, a table layout, a table row and a toolbar. bind checks the six IDs in
 * order and throws a NullPointerException naming the first one missing. The buttons field,
 * recycler view, table row and toolbar become fields, while the app bar and table layout only have
 * to be present.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import binding.ViewBindingFinder;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import ru.sber.nova.components.readonly.DesignButtonsField;

public final class SempMyIncomeCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DesignButtonsField buttons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final Toolbar toolbar;

  public SempMyIncomeCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignButtonsField buttons, @NonNull RecyclerView recyclerView,
      @NonNull TableRow tableRow, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.recyclerView = recyclerView;
    this.tableRow = tableRow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempMyIncomeCalendarBinding bind(@NonNull View rootView) {
    // Presence check only; no field keeps the app bar.
    AppBarLayout appBar = ViewBindingFinder.findChildViewById(R.id.app_bar, rootView);
    if (appBar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.app_bar)));
    }
    // The buttons field is looked up under R.id.first_button, so that ID must carry a
    // DesignButtonsField in this layout.
    DesignButtonsField buttons = ViewBindingFinder.findChildViewById(R.id.first_button, rootView);
    if (buttons == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.first_button)));
    }
    RecyclerView recyclerView = ViewBindingFinder.findChildViewById(R.id.recycler_view, rootView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.recycler_view)));
    }
    // Required but not kept; the table row below is found by its own ID rather than through this
    // table layout.
    TableLayout tableLayout = ViewBindingFinder.findChildViewById(R.id.table_layout, rootView);
    if (tableLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.table_layout)));
    }
    TableRow tableRow = ViewBindingFinder.findChildViewById(R.id.table_row, rootView);
    if (tableRow == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.table_row)));
    }
    Toolbar toolbar = ViewBindingFinder.findChildViewById(R.id.toolbar, rootView);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.toolbar)));
    }

    // The root is cast last, after every lookup, so a missing view is reported before a wrong root
    // type would be.
    return new SempMyIncomeCalendarBinding((ConstraintLayout) rootView, buttons, recyclerView,
        tableRow, toolbar);
  }
}
