package messages

/** A message the workflow sends to a widget: the same type as [WorkflowMessage]. */
typealias Message = WorkflowMessage
