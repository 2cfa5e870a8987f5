package validation

import ru.melrano.mobile.core.workflow2.models.data.WorkflowValidator

/** What a widget's [validators.Validator] is made from. */
object ValidationRules {
    /** The rules the back end gave the widget's field. */
    data class ValidationInput(val validators: List<WorkflowValidator>)
}
