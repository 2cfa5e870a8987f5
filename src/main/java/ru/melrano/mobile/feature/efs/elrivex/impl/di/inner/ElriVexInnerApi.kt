/*
 * Declares the inner dependency contract of the safe-box map feature. On top of the map plugin and
 * map feature inherited from ElriVexApi, it hands out view-model factories, the workflow data and
 * state machine, the repository, analytics, filter, mapper, events, two dependency bundles and a
 * size-label formatter. Every member is a plain getter with no required call order.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.di.inner

import deps.SafeBoxMapDeps
import events.SafeBoxEvents
import filter.SafeBoxFilter
import app.map.MapMarkerSelectionViewModel
import map.MapViewModel
import mapper.SafeBoxMapper
import repository.SafeBoxRepository
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowData
import ru.melrano.mobile.feature.efs.elrivex.api.di.ElriVexApi
import safeboxanalytics.SafeBoxAnalytics
import elrivex.search.list.ElriVexSearchViewModel
import search.SearchAdapterDeps
import viewmodel.ViewModelFactory
import apiprovider.ApiProvider
import statemachine.WorkflowStateMachine

/**
 * Внутреннее апи фичи карты сейфовых ячеек
 */
internal interface ElriVexInnerApi : ElriVexApi {

    /**
     * Extends ElriVexApi, so an implementation must also supply the map plugin and map feature.
     */
    fun getSafeBoxes(): ViewModelFactory<MapViewModel>

    /**
     * Returns a factory, not a view model, so the marker-selection view model is built by that
     * factory when a caller asks it.
     */
    fun getSafeBoxOffices(): ViewModelFactory<MapMarkerSelectionViewModel>

    fun getSafeBoxTariffs(): ViewModelFactory<ElriVexSearchViewModel>

    fun getWidgetProcessor(): ApiProvider

    fun getWorkflowData(): WorkflowData

    fun getWorkflowController(): WorkflowStateMachine

    fun getSafeBoxRepository(): SafeBoxRepository

    fun getSafeBoxAnalytics(): SafeBoxAnalytics

    fun getSafeBoxFilter(): SafeBoxFilter

    fun getSafeBoxMapper(): SafeBoxMapper

    fun getSafeBoxEvents(): SafeBoxEvents

    fun getElriVexDeps(): SafeBoxMapDeps

    fun getSafeBoxDeps(): SearchAdapterDeps

    /** Reads a safe size aloud for the sizes sheet. */
    fun getSizeLabelFormatter(): app.ui.SizeLabelFormatter
}
