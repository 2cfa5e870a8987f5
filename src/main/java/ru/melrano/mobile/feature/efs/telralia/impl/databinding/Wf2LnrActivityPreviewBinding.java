/*
 * Binds a ConstraintLayout root holding two buttons, an image, a progress bar, a toolbar and an
 * AppBarLayout header. bind looks up six views in a fixed order and keeps five of them along with
 * the root. It throws a NullPointerException naming the first view that is absent.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import bindingsupport.ViewLookup;
import ru.melrano.mobile.feature.efs.telralia.impl.R;

public final class Wf2LnrActivityPreviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button firstButton;

  public final ImageView image;

  public final ProgressBar progressBar;

  public final Button secondButton;

  public final Toolbar toolbar;

  public Wf2LnrActivityPreviewBinding(ConstraintLayout rootView,
      Button firstButton, ImageView image, ProgressBar progressBar,
      Button secondButton, Toolbar toolbar) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.image = image;
    this.progressBar = progressBar;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The six lookups run in the order first_button, header, image, progress_bar, second_button,
   * toolbar. With first_button present and header absent, the break leaves id at R.id.header, and
   * the message names that view even if later views are missing too.
   */
  public static Wf2LnrActivityPreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.first_button;
      Button firstButton = (Button) ViewLookup.findView(id, rootView);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.header;
      // The header must exist for bind to succeed, but no field holds it.
      AppBarLayout header = (AppBarLayout) ViewLookup.findView(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewLookup.findView(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = (Button) ViewLookup.findView(id, rootView);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewLookup.findView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass; any other root type
      // throws ClassCastException here.
      return new Wf2LnrActivityPreviewBinding((ConstraintLayout) rootView, firstButton, image,
          progressBar, secondButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
