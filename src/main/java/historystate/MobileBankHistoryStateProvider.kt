package historystate

/** Whether the client has the operation history and notifications enabled. */
data class MobileBankHistoryState(val historyEnabled: Boolean, val notificationEnabled: Boolean)

/** Loads the client's [MobileBankHistoryState], or null when it can't be had. */
fun interface MobileBankHistoryStateProvider {
    suspend fun loadState(): MobileBankHistoryState?
}

/** Re-reads the mobile bank's history state; true when the "notifications not enabled" promo is due. */
interface MobileBankHistoryStateRefresher {
    suspend fun refresh(): Boolean
}
