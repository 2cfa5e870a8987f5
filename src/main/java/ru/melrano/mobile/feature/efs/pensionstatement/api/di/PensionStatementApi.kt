/*
 * Public entry interface of the pension statement feature, with no members of its own.
 */
package ru.melrano.mobile.feature.efs.pensionstatement.api.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope

interface PensionStatementApi : ParcelableScope, ParcelableModule
