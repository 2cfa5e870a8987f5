/*
 * Validates a loader layout that must hold a Lottie animation view, a progress bar and a text
 * view, and wraps its ConstraintLayout root. bind performs the three lookups in order and throws a
 * NullPointerException naming the first absent ID. Only when all three are found does it build the
 * binding, which keeps nothing but the root.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempLottieLoaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SempLottieLoaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SempLottieLoaderBinding bind(@NonNull View rootView) {
    SbolLottieAnimationView lottie = ViewBindingFinder.findChildViewById(2131427717, rootView);
    if (lottie == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131427717)));
    }
    // This ID comes from the module's R class rather than a literal, but the check behaves the
    // same way.
    ProgressBar progress = ViewBindingFinder.findChildViewById(R.id.progress_bar, rootView);
    if (progress == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.progress_bar)));
    }
    TextView text = ViewBindingFinder.findChildViewById(2131433360, rootView);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(2131433360)));
    }

    // The root is cast only after every child is confirmed, so a missing view is reported before a
    // wrong root type would be.
    return new SempLottieLoaderBinding((ConstraintLayout) rootView);
  }
}
