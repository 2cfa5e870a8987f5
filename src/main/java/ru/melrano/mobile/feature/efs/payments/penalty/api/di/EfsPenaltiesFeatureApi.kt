/*
 * Declares this feature's outward contract: a ParcelableScope that exposes four navigators, an
 * Analytics instance and a ResponseMapper as read-only properties, each chosen by its type rather
 * than its name.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.api.di

import featureapi.ParcelableScope
import penaltyanalytics.Analytics
import penaltymapping.ResponseMapper
import app.navigation4.DetailsNavigator
import app.navigation4.FeedbackNavigator
import app.navigation4.PaidFinesNavigator
import app.navigation4.ProfileNavigator

interface EfsPenaltiesFeatureApi : ParcelableScope {

    val dataProvider: DetailsNavigator
    val router: PaidFinesNavigator
    val analytics: Analytics
    val screenFactory: FeedbackNavigator
    val repository: ProfileNavigator
    val mapper: ResponseMapper
}
