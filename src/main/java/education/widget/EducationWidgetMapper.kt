/*
 * Maps an education widget and its reference into an education component, copying the place name
 * and the reference's contexts.
 */
package education.widget

import app.education.reference.EducationReference
import app.widget.custom.EducationWidgetData
import component.ContractListComponent
import mapper.WidgetMapper
import widgetmodel.ReferenceModel
import widgetmodel.Widget

class EducationWidgetMapper : WidgetMapper<EducationWidgetData, EducationReference> {

    override fun map(widget: Widget, reference: ReferenceModel): ContractListComponent? {
        // Both casts throw if given other types.
        val widgetData = widget as EducationWidgetData
        val reference = reference as EducationReference
        val contexts = reference.contexts
        // No widget when contexts are given but empty
        return if (contexts == null || contexts.isNotEmpty()) {
            EducationWidget(
                placeName = widgetData.properties.placeName,
                contexts = reference.contexts
            )
        } else {
            null
        }
    }
}
