/*
 * Binds a layout whose root is itself the card. bind casts the root to DesignCardC4 and stores
 * that one object in both fields, with no child lookups.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;

import g8.a;

import ru.sber.nova.components.cards.DesignCardC4;

public final class Wf2ServicePackagesPackagesSublistCellLayoutBinding implements a {
    public final DesignCardC4 rootView;

    public final DesignCardC4 secondCard;

    public Wf2ServicePackagesPackagesSublistCellLayoutBinding(DesignCardC4 rootView, DesignCardC4 secondCard) {
        this.rootView = rootView;
        this.secondCard = secondCard;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesPackagesSublistCellLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same reference becomes both rootView and secondCard, so binding.secondCard ==
        // binding.rootView holds for every instance built by bind.
        DesignCardC4 secondCard = (DesignCardC4) rootView;
        return new Wf2ServicePackagesPackagesSublistCellLayoutBinding(secondCard, secondCard);
    }
}
