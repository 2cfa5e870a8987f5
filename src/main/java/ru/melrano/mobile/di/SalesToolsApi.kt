package ru.melrano.mobile.di

import stories.StoriesFacade
import widgets.api.ComponentKey

/** The feature API of the sales tools that the loan and card components take. */
interface SalesToolsApi {
    /** The key of the sales tools screen the card order opens. */
    fun getSalesToolsRouter(): ComponentKey

    /** The stories the screens show in their sockets. */
    fun getStoriesFacade(): StoriesFacade = StoriesFacade.Default
}