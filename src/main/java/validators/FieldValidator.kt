package validators

import ru.melrano.mobile.core.workflow2.models.data.WorkflowValidator

/** A validator of a workflow field: the same type as [WorkflowValidator]. */
typealias FieldValidator = WorkflowValidator
