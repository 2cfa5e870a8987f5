/*
 * Wraps a root that must itself be a CardBaseScaleView. There are no child checks, so bind guards
 * only against a null root and a root of the wrong type.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.sber.nova.composecore.card.basescale.CardBaseScaleView;

public final class Wf2ServicePackagesCarouselSimpleB1ItemBinding implements ViewBinding {
    public final CardBaseScaleView rootView;

    public Wf2ServicePackagesCarouselSimpleB1ItemBinding(CardBaseScaleView rootView) {
        this.rootView = rootView;
    }

    public static Wf2ServicePackagesCarouselSimpleB1ItemBinding bind(View rootView) {
        // A null root throws NullPointerException with the message "rootView" before the cast is
        // reached.
        Objects.requireNonNull(rootView, "rootView");
        return new Wf2ServicePackagesCarouselSimpleB1ItemBinding((CardBaseScaleView) rootView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
