/*
 * Builds OperationStatusData from a widget response's properties, title and description. Event
 * actions pass through unchanged, except workflow events. Those are rebuilt to target the
 * cppOperationStatusScreen workflow, with the operationId property as their only workflow
 * parameter.
 */
package app.elleno

import mapping.ResponseMapper
import analytics.event.WorkflowEventData
import api.form.WidgetResponse
import app.parsing.WidgetEventMapper
import app.structure.CardModel
import app.structure.OperationStatusData

internal class OperationStatusMapper(
    private val eventsConverter: WidgetEventMapper,
) : ResponseMapper<OperationStatusData>() {

    override fun map(response: WidgetResponse): CardModel {
        // The id property is preferred, and operationId is used only when id is absent.
        val operationStatusId = response.getStringProperty("id") ?: response.getStringProperty("operationId")
        val title = response.title
        val description = response.description
        val iconId = response.getStringProperty("icon")
        // Availability defaults to true; only the exact string "false" turns it off.
        val isAvailable = response.getStringProperty("active") != "false"
        val value = response.getStringProperty("value")

        // 3 — стиль "secondary", 2 — стиль по умолчанию.
        val valueStyle = if (response.getStringProperty("valueStyle") == "secondary") {
            3
        } else {
            2
        }

        val analytics = eventsConverter.allEventActions(response).map {
            if (it is WorkflowEventData) {
                // The rebuilt event keeps the original analytic name, params and path. A missing
                // operationId gives an empty workflowParams map.
                val operationId = response.getStringProperty("operationId")
                WorkflowEventData(
                    workflowName = "cppOperationStatusScreen",
                    analyticName = it.analyticName,
                    analyticParams = it.analyticParams,
                    workflowParams = operationId
                        ?.let { id -> mapOf("operationId" to id) }
                        ?: emptyMap(),
                    workflowPath = it.workflowPath
                )
            } else {
                it
            }
        }

        return OperationStatusData(
            id = operationStatusId,
            title = title,
            description = description,
            iconId = iconId,
            isAvailable = isAvailable,
            value = value,
            valueStyle = valueStyle,
            analytics = analytics
        )
    }
}
