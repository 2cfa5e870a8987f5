/*
 * Binds a filter product section whose root is a LinearLayout and which requires a section view
 * and a title text. bind throws a NullPointerException naming the first missing ID, then stores
 * the root and the section view; the title must exist but is not kept.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempMyIncomeFilterProductSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View sectionView;

  public SempMyIncomeFilterProductSectionBinding(@NonNull LinearLayout rootView,
      @NonNull View sectionView) {
    this.rootView = rootView;
    this.sectionView = sectionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempMyIncomeFilterProductSectionBinding bind(@NonNull View rootView) {
    // Looked up as a plain View, so any view type under R.id.template_menu is accepted.
    View sectionView = ViewBindingFinder.findChildViewById(R.id.template_menu, rootView);
    if (sectionView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.template_menu)));
    }
    // The same literal ID serves as the date view in the receipt list item binding.
    TextView title = ViewBindingFinder.findChildViewById(2131432240, rootView);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131432240)));
    }

    // The cast requires a LinearLayout root; other layout types fail here with a
    // ClassCastException.
    return new SempMyIncomeFilterProductSectionBinding((LinearLayout) rootView, sectionView);
  }
}
