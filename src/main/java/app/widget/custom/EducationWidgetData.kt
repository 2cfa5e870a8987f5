/*
 * Describes an education widget whose properties are typed as EducationProperties; type, shared
 * data and nullable actions follow the common Widget shape.
 */
package app.widget.custom

import app.widget.action.WidgetAction
import app.widget.AdditionalWidgetData
import app.widget.Widget

data class EducationWidgetData(
    override val type: String,
    override val additionalWidgetData: AdditionalWidgetData,
    override val properties: EducationProperties,
    override val actions: List<WidgetAction>?
) : Widget<EducationProperties>
