package ru.melrano.mobile.feature.advformats.api.models.domain.cbroplaces

/** One advertising place of a screen: its type and the context it is shown in. */
data class CBroPlaceOptions(
    val type: String,
    val contextParams: Map<String, String>,
)
