/*
 * Public entry interface of the QuavaDor feature, with no members of its own.
 */
package ru.melrano.mobile.feature.efs.quavador.api.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope

interface QuavaDorApi : ParcelableScope, ParcelableModule
