/*
 * Holds a collapsible section: its title, an open flag, and child widgets of any property type.
 */
package app.widget.custom

import app.widget.Widget
import app.widget.WidgetProperties

data class CollapseProperties(
    val title: String,
    val isOpen: Boolean,
    val fields: ArrayList<Widget<*>>
) : WidgetProperties
