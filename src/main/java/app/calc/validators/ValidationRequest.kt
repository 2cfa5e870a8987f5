package app.calc.validators

import ru.melrano.mobile.core.workflow2.models.data.WorkflowValidator

/** What a widget's checks are built from. */
sealed class ValidationRequest {
    /** The rules the back end gave the field. */
    data class Validators(val validators: List<WorkflowValidator>) : ValidationRequest()
}
