package lambdas

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField

/**
 * Updates a widget's state from one of its workflow fields; [kind] picks how. Kind 10 makes the
 * state the field's value read as a number (the chosen option's index); a value that is no number
 * leaves the state as it was.
 */
class FieldStateUpdater(private val field: WorkflowField, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? = when (kind) {
        10 -> field.value.trim().toIntOrNull() ?: current
        else -> current
    }
}
