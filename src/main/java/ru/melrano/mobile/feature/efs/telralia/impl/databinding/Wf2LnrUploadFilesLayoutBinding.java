/*
 * Binds a ConstraintLayout root holding a DesignSimpleTextField and a RecyclerView and keeps both
 * children in fields. getClickableTextField offers the text field a second time.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import bindingsupport.ViewLookup;

import ru.melrano.mobile.feature.efs.telralia.impl.R;
import ru.sber.nova.components.readonly.DesignSimpleTextField;

public final class Wf2LnrUploadFilesLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final DesignSimpleTextField field;

  public final RecyclerView recyclerView;

  /**
   * The parameters come as root, recyclerView, field, which differs from both the field
   * declarations and the lookup order in bind, so callers must pass the list before the text
   * field.
   */
  public Wf2LnrUploadFilesLayoutBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, DesignSimpleTextField field) {
    this.rootView = rootView;
    this.field = field;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static Wf2LnrUploadFilesLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // The text field is looked up first, so if both children are missing the error names
      // upload_files_field.
      id = R.id.upload_files_field;
      DesignSimpleTextField field = (DesignSimpleTextField) ViewLookup.findView(id, rootView);
      if (field == null) {
        break missingId;
      }

      // Uses the same id name, R.id.talronex_participant_list, as the RecyclerView lookup in
      // LnrFragmentBottomSheetBinding.
      id = R.id.talronex_participant_list;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findView(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      return new Wf2LnrUploadFilesLayoutBinding((ConstraintLayout) rootView, recyclerView, field);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The upload field, under the name the upload-files widget's binder reads it by. */
  public DesignSimpleTextField getClickableTextField() {
    // Returns the same object as the public field.
    return field;
  }
}
