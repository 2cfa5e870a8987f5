/*
 * Binds a bottom sheet whose FrameLayout root must contain a RecyclerView. bind checks that one
 * child and wraps only the root, and throws a NullPointerException with the id's resource name
 * when the result is null.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import ru.melrano.mobile.feature.efs.servicepackages.impl.R;

public final class ServicePackagesPhoneCellBottomSheetLayoutBinding
    implements
        ViewBinding {
  public final FrameLayout rootView;

  public ServicePackagesPhoneCellBottomSheetLayoutBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ServicePackagesPhoneCellBottomSheetLayoutBinding bind(View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // This is the only required child; its id comes from the module's R class.
      id = R.id.talronex_participant_list;
      RecyclerView phoneRecyclerView = (RecyclerView) B72.a.f(id, rootView);
      if (phoneRecyclerView == null) {
        break missingId;
      }

      // The RecyclerView reference is not kept, and the binding has no field for it; the root is
      // cast to FrameLayout only after the check.
      return new ServicePackagesPhoneCellBottomSheetLayoutBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
