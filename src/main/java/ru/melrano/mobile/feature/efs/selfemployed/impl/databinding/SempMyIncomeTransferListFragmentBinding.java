/*
 * Binds a transfer list layout made of a FrameLayout root and a recycler view. bind throws a
 * NullPointerException naming the recycler view's resource if the lookup yields null. Otherwise it
 * casts the root and exposes both views as fields.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class SempMyIncomeTransferListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public SempMyIncomeTransferListFragmentBinding(@NonNull FrameLayout rootView,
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
  public static SempMyIncomeTransferListFragmentBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView = ViewBindingFinder.findChildViewById(2131431633, rootView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131431633)));
    }

    // The cast requires a FrameLayout root, unlike the info dialog binding, whose root is a
    // ConstraintLayout.
    return new SempMyIncomeTransferListFragmentBinding((FrameLayout) rootView, recyclerView);
  }
}
