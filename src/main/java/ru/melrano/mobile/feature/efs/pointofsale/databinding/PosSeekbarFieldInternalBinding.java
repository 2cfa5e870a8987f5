/*
 * Runs seven ids through B72.a.f against the root in a fixed order and wraps the root only if
 * every result is non-null. The results are cast and then dropped, so the binding keeps nothing
 * but the root.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import g8.a;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public final class PosSeekbarFieldInternalBinding implements a {
  public final View rootView;

  public PosSeekbarFieldInternalBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PosSeekbarFieldInternalBinding bind(View rootView) {
    int id;
    // Each step records the id before the lookup. Breaking out of the labelled block therefore
    // leaves the id of the first failing lookup for the message below.
    missingId: {
      id = 2131430942;
      if ((TextView) B72.a.f(id, rootView) == null) {
        break missingId;
      }

      id = 2131431058;
      if ((ImageView) B72.a.f(id, rootView) == null) {
        break missingId;
      }

      id = 2131431938;
      if ((TextView) B72.a.f(id, rootView) == null) {
        break missingId;
      }

      id = 2131432074;
      if ((TextView) B72.a.f(id, rootView) == null) {
        break missingId;
      }

      id = 2131434220;
      if ((SeekBar) B72.a.f(id, rootView) == null) {
        break missingId;
      }

      id = R.id.template_text_second;
      if ((TextView) B72.a.f(id, rootView) == null) {
        break missingId;
      }

      id = 2131435524;
      if ((TextView) B72.a.f(id, rootView) == null) {
        break missingId;
      }

      return new PosSeekbarFieldInternalBinding(rootView);
    }
    // getResourceName turns the failing id into a readable name for the message. An id with no
    // resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
