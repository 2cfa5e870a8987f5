/*
 * Parcelable scope and module contract that hands the FNS document feature its dependencies and
 * its router.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import dependencies.DocumentFnsDependencies
import routing.DocumentFnsRouter

interface BrameNoFnsInnerApi : ParcelableScope, ParcelableModule {
    fun getDocumentFnsDependencies(): DocumentFnsDependencies
    fun getDocumentFnsRouter(): DocumentFnsRouter
}
