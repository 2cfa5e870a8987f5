package contractevents

import events.AlertEvent

/** The answers to the contract details screen's alerts, for the contract titled [contractTitle]. */
sealed class ContractEvent : AlertEvent {
    abstract val contractTitle: String

    /** The client confirmed (deleting the contract). */
    data class Confirm(override val contractTitle: String) : ContractEvent()

    /** The client declined. */
    data class Cancel(override val contractTitle: String) : ContractEvent()
}
