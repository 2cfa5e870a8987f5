package mapobjects

import ru.melrano.mobile.core.bankobject.adapter.BankObjectClusterPayload

/** Checks on the payloads of the map's points. */
object PayloadChecks {
    /** True for the payload of a cluster of bank objects. */
    fun isClusterPayload(payload: Any?): Boolean = payload is BankObjectClusterPayload
}
