/*
 * Holds a RecyclerView row whose root view is cast to ServicePackagesCardSelectionView; a root of
 * any other type throws ClassCastException when the holder is constructed.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ServicePackagesCardViewHolder extends RecyclerView.ViewHolder {
    public final ServicePackagesCardSelectionView selectionView;

    public ServicePackagesCardViewHolder(View view) {
        super(view);
        this.selectionView = (ServicePackagesCardSelectionView) view;
    }
}
