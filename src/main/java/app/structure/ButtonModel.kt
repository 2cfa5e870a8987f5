package app.structure

import analytics.event.ParameterSource

/** One button of a [ButtonListCard]: its title, subtitle, look, text alignment and actions. */
data class ButtonModel(
    val id: String?,
    val title: String,
    val subtitle: String,
    val actions: List<ParameterSource>?,
    val style: ButtonStyle,
    val alignment: ButtonAlignment,
    val isPrimary: Boolean,
) {
    enum class ButtonStyle { FILLED, ICON, BORDERLESS }

    enum class ButtonAlignment { START, CENTER, END }
}
