/*
 * Binds an info dialog layout made of a ConstraintLayout root and a recycler view. bind requires
 * the recycler view and throws a NullPointerException with its resource name when the lookup
 * yields null. Otherwise it passes that view and the cast root to the constructor, which exposes
 * both as fields.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class SempMyIncomeInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public SempMyIncomeInfoDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempMyIncomeInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // This check runs before the root cast, so a missing list is reported even when the root type
    // is also wrong.
    RecyclerView recyclerView = ViewBindingFinder.findChildViewById(2131431637, rootView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131431637)));
    }

    return new SempMyIncomeInfoDialogFragmentBinding((ConstraintLayout) rootView, recyclerView);
  }
}
