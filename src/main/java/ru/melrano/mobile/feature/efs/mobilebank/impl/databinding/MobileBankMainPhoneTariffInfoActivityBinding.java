/*
 * Validates a CoordinatorLayout-rooted activity layout by requiring a header, a container, an
 * animation view, a nested scroll view and a toolbar, then wraps the root. bind nests five null
 * checks, and each success moves on to the next ID. The first failure drops straight to the throw
 * with i12 still set to that ID.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import g8.a;

import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView;
import ru.melrano.mobile.feature.efs.mobilebank.impl.R;

public final class MobileBankMainPhoneTariffInfoActivityBinding implements a {
    public final CoordinatorLayout rootView;

    public MobileBankMainPhoneTariffInfoActivityBinding(CoordinatorLayout coordinatorLayout) {
        this.rootView = coordinatorLayout;
    }

    public static MobileBankMainPhoneTariffInfoActivityBinding bind(View view) {
        int i12 = R.id.header;
        if (B72.a.f(R.id.header, view) != null) {
            i12 = R.id.container;
            if (((FrameLayout) B72.a.f(R.id.container, view)) != null) {
                i12 = R.id.image_view;
                // The animation view is cast to its own view type here. A non-null view with this
                // ID but of another type would throw ClassCastException instead of the
                // missing-view error.
                if (((SbolLottieAnimationView) B72.a.f(R.id.image_view, view)) != null) {
                    i12 = R.id.scroll_view;
                    if (((NestedScrollView) B72.a.f(R.id.scroll_view, view)) != null) {
                        i12 = R.id.toolbar;
                        if (((Toolbar) B72.a.f(R.id.toolbar, view)) != null) {
                            return new MobileBankMainPhoneTariffInfoActivityBinding((CoordinatorLayout) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i12)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
