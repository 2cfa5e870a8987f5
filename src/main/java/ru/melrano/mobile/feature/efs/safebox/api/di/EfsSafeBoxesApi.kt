package ru.melrano.mobile.feature.efs.safebox.api.di

import featureapi.ParcelableScope

/**
 * Public API of the safe box feature. Screens look it up in the service locator and cast it to
 * its inner view (EfsSafeBoxesInnerApi), which carries the members they use.
 */
interface EfsSafeBoxesApi : ParcelableScope
