package alerthandler

import actiondata.CtaActionData

/** Runs the call to action that an alert's button was given. */
fun interface AlertActionHandler {
    fun onCtaAction(data: CtaActionData)
}
