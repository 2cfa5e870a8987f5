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

import ru.sber.nova.components.readonly.DesignButtonsField;

/**
 * The root must be a ConstraintLayout. Six children are required. appBar and tableLayout are only
 * checked, and the other four are stored.
 */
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
    // This ID and the buttons ID below are also required by SempMyIncomeFilterFragmentBinding.
    AppBarLayout appBar = ViewBindingFinder.findChildViewById(2131427465, rootView);
    if (appBar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131427465)));
    }
    DesignButtonsField buttons = ViewBindingFinder.findChildViewById(2131427478, rootView);
    if (buttons == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131427478)));
    }
    RecyclerView recyclerView = ViewBindingFinder.findChildViewById(2131428474, rootView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131428474)));
    }
    TableLayout tableLayout = ViewBindingFinder.findChildViewById(2131429456, rootView);
    if (tableLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131429456)));
    }
    TableRow tableRow = ViewBindingFinder.findChildViewById(2131429457, rootView);
    if (tableRow == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131429457)));
    }
    Toolbar toolbar = ViewBindingFinder.findChildViewById(2131435202, rootView);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131435202)));
    }

    // Constructor order is root, buttons, recyclerView, tableRow, toolbar. A wrongly typed root
    // throws ClassCastException here.
    return new SempMyIncomeCalendarBinding((ConstraintLayout) rootView, buttons, recyclerView,
        tableRow, toolbar);
  }
}
