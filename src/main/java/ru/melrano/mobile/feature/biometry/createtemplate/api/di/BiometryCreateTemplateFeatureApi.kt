package ru.melrano.mobile.feature.biometry.createtemplate.api.di

import featureapi.FeatureApi

/** Public API of the biometry template feature; its screens cast it to their inner view. */
interface BiometryCreateTemplateFeatureApi : FeatureApi
