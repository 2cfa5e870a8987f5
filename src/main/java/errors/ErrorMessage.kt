package errors

import messages.WorkflowMessage

/** The workflow's error about a widget's input, with the [text] the widget shows. */
class ErrorMessage(val text: String?) : WorkflowMessage()
