package validationfactory

import ru.melrano.mobile.core.workflow2.models.data.WorkflowValidator

/** What the checks of an input are made from. */
sealed class ValidationConfig {
    /** The rules the back end gave the field. */
    data class Validators(val validators: List<WorkflowValidator>) : ValidationConfig()
}
