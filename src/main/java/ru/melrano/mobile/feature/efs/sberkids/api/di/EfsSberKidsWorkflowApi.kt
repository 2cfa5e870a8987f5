package ru.melrano.mobile.feature.efs.sberkids.api.di

import componentapi.ParcelableModule
import componentapi.ParcelableScope

/**
 * Key under which ServiceLocator obtains and releases this workflow component.
 */
interface EfsSberKidsWorkflowApi : ParcelableScope, ParcelableModule
