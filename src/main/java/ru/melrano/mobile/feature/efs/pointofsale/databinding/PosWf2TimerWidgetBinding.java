/*
 * Binds the timer widget, whose root is a DesignSpacerLayout. bind checks the view under
 * R.id.terms_divider first and the DesignHintBannerField title second. A null result stops the
 * chain, and that ID's resource name goes into a NullPointerException. On success only the root
 * and the divider-ID view are stored.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.components.layouts.spacer.DesignSpacerLayout;
import ru.sber.nova.components.readonly.DesignHintBannerField;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public final class PosWf2TimerWidgetBinding implements ViewBinding {
  public final DesignSpacerLayout rootLayout;

  /**
   * Holds the value returned for R.id.terms_divider, not the title banner, which bind checks and
   * then drops.
   */
  public final View timerView;

  public PosWf2TimerWidgetBinding(DesignSpacerLayout rootLayout,
      View timerView) {
    this.rootLayout = rootLayout;
    this.timerView = timerView;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static PosWf2TimerWidgetBinding bind(View view) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.terms_divider;
      View posWf2TimerEmpty = B72.a.f(id, view);
      if (posWf2TimerEmpty == null) {
        break missingId;
      }

      id = R.id.pos_wf2_timer_title;
      DesignHintBannerField posWf2TimerTitle = (DesignHintBannerField) B72.a.f(id, view);
      if (posWf2TimerTitle == null) {
        break missingId;
      }

      return new PosWf2TimerWidgetBinding((DesignSpacerLayout) view, posWf2TimerEmpty);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
