package ru.melrano.mobile.feature.welfare.composition.api.di

import android.app.Activity
import widgetfactory.WidgetFactory

/**
 * The welfare composition feature as the pension workflow screens use it: the client's phone for
 * the workflow fields, the router of its screens and the factory of its own workflow widgets.
 */
interface WelfareCompositionApi {

    /** The client's phone number, or null when the bank has none. */
    fun extractUserPhone(): String?

    fun getCompositionRouter(): Any

    fun compositionWidgetFactory(): CompositionWidgetFactory

    /** Makes the feature's widget factory for one screen. */
    fun interface CompositionWidgetFactory {
        fun newInstance(activity: Activity): WidgetFactory
    }
}
