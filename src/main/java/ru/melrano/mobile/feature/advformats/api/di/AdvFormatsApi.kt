package ru.melrano.mobile.feature.advformats.api.di

import formats.Format
import formats.FormatRegistry

/** The feature API of the advertising formats feature. */
interface AdvFormatsApi {
    fun getFormatRegistry(): FormatRegistry<Format>
}
