package contentevents

import viewmodel.LiveEvent

/** Keeps, by contract id, the signal each contract's content page sends when it is resumed. */
interface EventContainer {
    fun addResumedEvent(contractId: String, event: LiveEvent<Any>)

    fun removeResumedEvent(contractId: String)
}
