/*
 * Wraps the terms widget root, a DesignSpacerLayout, and keeps the child returned for
 * R.id.terms_divider as termsExtraView. bind checks three IDs in a fixed order: button, divider,
 * then recycler. The first one that returns null stops the chain, and its resource name is
 * reported in a NullPointerException. Only the root and that divider-ID view go into the binding.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.sber.nova.components.layouts.spacer.DesignSpacerLayout;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public final class PosWf2TermsWidgetBinding implements ViewBinding {
  public final DesignSpacerLayout rootLayout;

  /**
   * Set from the value returned for R.id.terms_divider in bind, so it is non-null when the binding
   * is built through bind.
   */
  public final View termsExtraView;

  public PosWf2TermsWidgetBinding(DesignSpacerLayout rootLayout,
      View termsExtraView) {
    this.rootLayout = rootLayout;
    this.termsExtraView = termsExtraView;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static PosWf2TermsWidgetBinding bind(View view) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.pos_wf2_terms_button;
      Button posWf2TermsButton = (Button) B72.a.f(id, view);
      if (posWf2TermsButton == null) {
        break missingId;
      }

      id = R.id.terms_divider;
      View posWf2TermsExtra = B72.a.f(id, view);
      if (posWf2TermsExtra == null) {
        break missingId;
      }

      id = R.id.pos_storefront_recycler;
      RecyclerView posWf2TermsList = (RecyclerView) B72.a.f(id, view);
      if (posWf2TermsList == null) {
        break missingId;
      }

      return new PosWf2TermsWidgetBinding((DesignSpacerLayout) view, posWf2TermsExtra);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
