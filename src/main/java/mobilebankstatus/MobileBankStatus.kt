package mobilebankstatus

/** Whether a card's notifications reach all, some or none of its phones. */
sealed interface MobileBankStatus {
    data object Connected : MobileBankStatus
    data object ConnectedPartially : MobileBankStatus
    data object Disconnected : MobileBankStatus
}
