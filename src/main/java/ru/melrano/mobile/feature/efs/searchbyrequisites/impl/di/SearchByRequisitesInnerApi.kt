/*
 * Feature-internal extension of SearchByRequisitesApi that adds three dependencies: a
 * FeatureGuard, a view-model factory for SearchByRequisitesViewModel, and an
 * AccountNumberFormatter. Go by the return types, not the method names, to see what each one
 * supplies.
 */
package ru.melrano.mobile.feature.efs.searchbyrequisites.impl.di

import viewmodel.ViewModelFactory
import requisitesviewmodel.SearchByRequisitesViewModel
import app.feature.guard.FeatureGuard
import formatting.AccountNumberFormatter
import ru.melrano.mobile.feature.efs.searchbyrequisites.api.di.SearchByRequisitesApi

internal interface SearchByRequisitesInnerApi: SearchByRequisitesApi {
   fun getRouter(): FeatureGuard
   fun getStateProvider(): ViewModelFactory<SearchByRequisitesViewModel>
   fun getNavigation(): AccountNumberFormatter
}
