package ru.melrano.mobile.di

import widgets.api.ComponentKey

/** The feature API of the sales tools that the loan and card components take. */
interface SalesToolsApi {
    /** The key of the sales tools screen the card order opens. */
    fun getSalesToolsRouter(): ComponentKey
}