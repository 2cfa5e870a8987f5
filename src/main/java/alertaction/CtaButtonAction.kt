package alertaction

import actiondata.CtaActionData
import alerthandler.AlertActionHandler
import ru.melrano.mobile.core.alert.IDispatchable

/** The action of an error alert's call-to-action button: hands [data] to [handler]; nothing when there is none. */
class CtaButtonAction(private val data: CtaActionData, private val handler: AlertActionHandler?) : IDispatchable {
    override fun dispatch(sender: Any?) {
        handler?.onCtaAction(data)
    }
}
