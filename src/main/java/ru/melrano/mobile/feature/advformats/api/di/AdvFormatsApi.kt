package ru.melrano.mobile.feature.advformats.api.di

import formats.Format
import widgets.api.ComponentKey
import formats.FormatRegistry

/** The feature API of the advertising formats feature. */
interface AdvFormatsApi {
    fun getFormatRegistry(): FormatRegistry<Format>

    /** The key of the advertising formats' screen component. */
    fun getComponentKey(): ComponentKey
}
