/*
 * Public ParcelableScope whose only member returns a ContentSource.
 */
package ru.melrano.mobile.feature.efs.searchincatalog.api.di

import featureapi.ParcelableScope
import catalogapi.ContentSource

interface SearchInCatalogApi: ParcelableScope {
    fun getComponent(): ContentSource
}
