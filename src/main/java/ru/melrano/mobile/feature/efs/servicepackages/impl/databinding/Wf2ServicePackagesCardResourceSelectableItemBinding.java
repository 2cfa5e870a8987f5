/*
 * Wraps a root that must itself be a ServicePackagesCardSelectionView; no child checks are made.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton.ServicePackagesCardSelectionView;

public final class Wf2ServicePackagesCardResourceSelectableItemBinding implements ViewBinding {
    public final ServicePackagesCardSelectionView rootView;

    public Wf2ServicePackagesCardResourceSelectableItemBinding(ServicePackagesCardSelectionView rootView) {
        this.rootView = rootView;
    }

    public static Wf2ServicePackagesCardResourceSelectableItemBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached. A non-null root of another type fails at the cast with
        // ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        ServicePackagesCardSelectionView servicePackagesCardSelectionView = (ServicePackagesCardSelectionView) rootView;
        return new Wf2ServicePackagesCardResourceSelectableItemBinding(servicePackagesCardSelectionView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
