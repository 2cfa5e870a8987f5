// Plain stand-in: the internal transfers feature is not in this app; the templates screen only makes sure it is there.
package ru.melrano.mobile.feature.efs.transfers.internal.api.di

import featureapi.FeatureApi

/** The internal transfers feature's API. */
interface EfsInternalTransfersApi : FeatureApi
