/*
 * Holds the root LinearLayout of the storefront widget layout and builds that holder from an
 * already inflated view. bind checks two child IDs in order, the subtitle and then the recycler,
 * and either returns a binding that wraps the root or throws a NullPointerException naming the
 * first ID that returned null. The checked children are not kept.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.sber.nova.components.readonly.DesignHeaderBasicField;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public final class PosWf2StorefrontWidgetBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public PosWf2StorefrontWidgetBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static PosWf2StorefrontWidgetBinding bind(View view) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // The labeled block sends every failed check to the one error path below, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.pos_wf2_subtitle;
      DesignHeaderBasicField posWf2Subtitle = (DesignHeaderBasicField) B72.a.f(id, view);
      if (posWf2Subtitle == null) {
        break missingId;
      }

      id = R.id.pos_storefront_recycler;
      RecyclerView posWf2StorefrontList = (RecyclerView) B72.a.f(id, view);
      if (posWf2StorefrontList == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new PosWf2StorefrontWidgetBinding((LinearLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
