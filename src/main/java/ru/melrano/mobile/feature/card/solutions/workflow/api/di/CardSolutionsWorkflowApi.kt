package ru.melrano.mobile.feature.card.solutions.workflow.api.di

import widgets.api.ComponentKey

/** What the card solutions workflow feature offers other features: its router, as a component key. */
interface CardSolutionsWorkflowApi {
    fun getCardSolutionsRouter(): ComponentKey

    /** The same router, under the name the components that take it read. */
    fun getComponentKey(): ComponentKey = getCardSolutionsRouter()
}
