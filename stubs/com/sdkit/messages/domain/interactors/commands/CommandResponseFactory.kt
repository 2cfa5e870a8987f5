// Stand-in for com.sdkit.messages.domain.interactors.commands.CommandResponseFactory (SDKit assistant SDK, outside library).
package com.sdkit.messages.domain.interactors.commands

import org.json.JSONObject

/** Builds the JSON answers the app sends back for assistant commands. */
open class CommandResponseFactory {
    open fun success(commandType: String, payload: JSONObject = JSONObject()): JSONObject =
        JSONObject().put("type", commandType).put("status", "success").put("payload", payload)

    open fun error(commandType: String, message: String): JSONObject =
        JSONObject().put("type", commandType).put("status", "error").put("message", message)
}
