package ru.melrano.mobile.feature.efs.govsocialstatements.api.di

import android.app.Activity

/**
 * The real-estate registration statements feature (not in the first commit), as its deeplink handler
 * calls it: the navigator that opens a statement document. Nothing in this build registers it.
 */
interface RegRealEstateApi {
    fun getDocumentNavigator(): DocumentNavigator

    fun interface DocumentNavigator {
        fun open(activity: Activity, documentId: String, source: String, isNeedBackButton: Boolean)
    }
}
