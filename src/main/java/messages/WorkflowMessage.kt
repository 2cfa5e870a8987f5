package messages

/** A message the workflow sends to one of a step's widgets (an error about what it sent...). */
open class WorkflowMessage
