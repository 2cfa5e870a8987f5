/*
 * Card titles with required style strings, plus nested button widgets that each carry their own
 * actions.
 */
package app.widget.custom

import app.widget.WidgetProperties

data class CustomCardProperties(
    val title: String?,
    val titleStyle: String,
    val subtitle: String?,
    val subtitleStyle: String,
    val buttons: ArrayList<CustomButtonWidgetData>
) : WidgetProperties
