/*
 * Public contract for the search-by-requisites feature: a ParcelableScope and ParcelableModule
 * whose only member returns the feature's component.
 */
package ru.melrano.mobile.feature.efs.searchbyrequisites.api.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import requisitesapi.SearchByRequisitesComponent

interface SearchByRequisitesApi : ParcelableScope, ParcelableModule {
   fun getComponent(): SearchByRequisitesComponent
}
