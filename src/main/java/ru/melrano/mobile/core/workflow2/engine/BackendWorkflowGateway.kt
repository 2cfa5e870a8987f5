/*
 * Forwards each gateway call to BankBackend and turns the answer into a StartResponse. toResponse
 * builds the screens, actions, document properties and errors from the answer's current step, and
 * toWidget and toField convert that step's widgets and fields. state gives null when the back end
 * returns no answer for the pid.
 */
package ru.melrano.mobile.core.workflow2.engine

import ru.melrano.mobile.backend.BackendAnswer
import ru.melrano.mobile.backend.BackendField
import ru.melrano.mobile.backend.BackendWidget
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.workflow2.engine.api.models.data.DocflowProperties
import ru.melrano.mobile.core.workflow2.engine.api.models.data.RESULT_END
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowOutput
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowResponseBody
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowState
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowScreen
import ru.melrano.mobile.core.workflow2.models.data.WorkflowValidator
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget

/** The workflow gateway over the in-process back end: maps its answers to the engine's models. */
class BackendWorkflowGateway : WorkflowGateway {

    override fun start(flow: String, values: Map<String, String?>): StartResponse =
        toResponse(BankBackend.start(flow, values))

    override fun submit(pid: String, event: String?, values: Map<String, String?>): StartResponse =
        toResponse(BankBackend.submit(pid, event, values))

    /**
     * Null when BankBackend.state has no answer for pid; any answer it does return is mapped the
     * same way as for start and submit.
     */
    override fun state(pid: String): StartResponse? = BankBackend.state(pid)?.let(::toResponse)

    private fun toResponse(answer: BackendAnswer): StartResponse {
        val step = answer.step
        // With no step there are no screens and no actions; otherwise every event of every widget
        // also becomes one of the step's actions, tagged EVENT.
        val output = WorkflowOutput(
            screens = step?.let { listOf(WorkflowScreen(it.name, it.title, it.widgets.map(::toWidget))) }.orEmpty(),
            actions = step?.widgets.orEmpty().flatMap { widget -> widget.events.map { ResourceEvent(it.name, it.type, it.title, "EVENT", it.uri) } },
            docflowProperties = DocflowProperties(answer.values["documentId"], answer.values),
            errors = answer.errors,
        )
        // result is RESULT_END for every status other than BankBackend.RUNNING; state carries the
        // pid, the step's name, the status and the result.
        val body = WorkflowResponseBody(
            flow = answer.flow,
            state = WorkflowState(answer.pid, step?.name, answer.status, answer.result),
            result = if (answer.status == BankBackend.RUNNING) null else RESULT_END,
            output = output,
        )
        // Success means the answer has a pid; without one, the answer's result text becomes the
        // error message and isSuccess is false.
        return StartResponse(body, answer.pid != null, if (answer.pid == null) answer.result else null)
    }

    /**
     * A missing widget type becomes an empty string, and each property keeps its own name inside
     * its PropertyValue.
     */
    private fun toWidget(widget: BackendWidget): WorkflowWidget = WorkflowWidget(
        id = widget.id,
        type = widget.type.orEmpty(),
        title = widget.title,
        description = widget.description,
        fields = widget.fields.map(::toField),
        events = widget.events.map { ResourceEvent(it.name, it.type, it.title, "EVENT", it.uri) },
        property = widget.properties.mapValues { (name, value) -> PropertyValue(name, value) },
    )

    /**
     * A missing title or value becomes an empty string. Validators come from the field itself: a
     * required one when required is set and a regexp one when there is a pattern, so a field with
     * both gets two.
     */
    private fun toField(field: BackendField): WorkflowField = WorkflowField(
        id = field.id,
        title = field.title.orEmpty(),
        value = field.value.orEmpty(),
        description = field.description,
        type = field.type,
        referenceId = field.referenceId,
        required = field.required,
        readonly = field.readonly,
        validators = listOfNotNull(
            if (field.required) WorkflowValidator("required", null, field.requiredMessage) else null,
            field.pattern?.let { WorkflowValidator("regexp", it, field.patternMessage) },
        ),
        properties = field.properties.mapValues { (name, value) -> PropertyValue(name, value) },
        error = field.error,
    )
}
