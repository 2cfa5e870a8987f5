/*
 * Parcelable scope and module that hands out the pension placeholders, looked up by the gradient
 * screen fragment.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.api.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import placeholders.PensionPlaceholders

public interface PensionsPlaceholdersApi : ParcelableScope, ParcelableModule {
    public val placeholders: PensionPlaceholders
}
