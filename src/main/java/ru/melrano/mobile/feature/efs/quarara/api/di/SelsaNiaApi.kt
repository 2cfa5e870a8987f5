/*
 * Parcelable scope exposing one member that returns the selected product.
 */
package ru.melrano.mobile.feature.efs.quarara.api.di

import product.SelectedProduct

import featureapi.ParcelableScope

public interface SelsaNiaApi : ParcelableScope {
    public fun getSelectedProduct(): SelectedProduct
}
