/*
 * Declares a ParcelableScope whose one method supplies an ActivityLinkHandler.
 */
package ru.melrano.mobile.feature.efs.insurance.di

import featureapi.ParcelableScope
import app.insurance.sale.ActivityLinkHandler

interface NorteTorApi : ParcelableScope {
    fun getSaleDependencies(): ActivityLinkHandler
}
