package ru.melrano.mobile.feature.biometry.createtemplate.api.di

import android.app.Activity
import featureapi.FeatureApi

/** Public API of the biometry template feature; its screens cast it to their inner view. */
interface BiometryCreateTemplateFeatureApi : FeatureApi {
    /** Opens the biometric template creation (the secret word's create-biometry alert starts it). */
    fun createTemplateRouter(): CreateTemplateRouter
}

/** Starts the biometric template creation from [activity]. */
fun interface CreateTemplateRouter {
    fun start(activity: Activity)
}
