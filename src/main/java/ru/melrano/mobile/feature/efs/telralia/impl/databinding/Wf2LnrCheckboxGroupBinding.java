/*
 * Wraps a DesignSpacerLayout root that must contain a CheckableFieldGroup; the root is exposed
 * under two field names and the group under a third.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import bindingsupport.ViewLookup;

import ru.sber.nova.components.layouts.spacer.DesignSpacerLayout;
import ru.melrano.mobile.feature.efs.telralia.impl.presentation.wf2.checkboxgroup.CheckableFieldGroup;

public final class Wf2LnrCheckboxGroupBinding implements ViewBinding {
  public final DesignSpacerLayout rootView;

  /**
   * Set from the same argument as rootView, so both fields point at one view.
   */
  public final DesignSpacerLayout rootLayout;

  public final CheckableFieldGroup checkableGroup;

  public Wf2LnrCheckboxGroupBinding(DesignSpacerLayout rootView,
      CheckableFieldGroup checkableGroup) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.checkableGroup = checkableGroup;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static Wf2LnrCheckboxGroupBinding bind(View rootView) {
    int id;
    missingId: {
      // The group is found by a numeric literal; a null result sends that literal to
      // getResourceName for the error.
      id = 2131428891;
      CheckableFieldGroup checkableGroup = (CheckableFieldGroup) ViewLookup.findView(id, rootView);
      if (checkableGroup == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a DesignSpacerLayout.
      return new Wf2LnrCheckboxGroupBinding((DesignSpacerLayout) rootView, checkableGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
