package relinkparser

import relink.RelinkData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.RESULT_END
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse

/**
 * Reads what a finished relink workflow tells the screens that started it: the message to show
 * and where the relink came from. A step that is still running, or a failed workflow, reads as null.
 */
class SelectedProduct {

    fun parse(response: StartResponse): RelinkData? {
        val body = response.body ?: return null
        if (!response.isSuccess || body.result != RESULT_END) return null
        val state = body.state ?: return null
        if (state.status != SUCCESS) return null
        val attributes = body.output?.docflowProperties?.additionalAttrs.orEmpty()
        return RelinkData(
            snackbarIcon = null,
            snackbarStyle = null,
            snackbarText = state.message.orEmpty(),
            eventName = body.flow.orEmpty(),
            source = attributes["source"]?.toString().orEmpty(),
            isWalletDeleted = attributes["walletDeleted"]?.toString() == "true",
            needUpdateProducts = true,
        )
    }

    private companion object {
        const val SUCCESS = "SUCCESS"
    }
}
