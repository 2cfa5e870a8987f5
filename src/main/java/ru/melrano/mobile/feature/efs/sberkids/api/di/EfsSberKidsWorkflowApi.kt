/*
 * Declares no members of its own and only combines the ParcelableScope and ParcelableModule
 * contracts into the SberKids workflow scope.
 */
package ru.melrano.mobile.feature.efs.sberkids.api.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope

interface EfsSberKidsWorkflowApi : ParcelableScope, ParcelableModule
