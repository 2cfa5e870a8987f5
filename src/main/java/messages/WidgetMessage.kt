package messages

/** A message the workflow sends to one of a step's widgets, under the name the date field takes it by. */
typealias WidgetMessage = WorkflowMessage
