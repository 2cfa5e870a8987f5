/*
 * Banner content with a required title and HintBannerStyle; the buttons list itself may be null,
 * not just empty.
 */
package app.widget.custom

import app.widget.WidgetProperties

data class CustomHintBannerProperties(
    val title: String,
    val description: String?,
    val icon: String?,
    val style: HintBannerStyle,
    val buttons: ArrayList<CustomHintBannerButton>?,
    val voiceText: String?
) : WidgetProperties
