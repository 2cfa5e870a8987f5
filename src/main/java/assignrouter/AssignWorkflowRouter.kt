package assignrouter

import workflowapi.ReceiptStatusApi

/**
 * A router of the registration's workflow that carries one extra, [extraId] with [extraValue], under
 * [key] to the screens it shows.
 */
interface AssignWorkflowRouter : ReceiptStatusApi {
    var key: String?
    var extraId: String?
    var extraValue: String?
}
