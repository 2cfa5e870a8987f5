package servermessages

import messages.WorkflowMessage

/** A message of the server about a widget's input: its [type] ("error", "validation"...) and [text]. */
open class ServerMessage(val type: String?, val text: String?) : WorkflowMessage()
