/*
 * Relink flow states: idle, dismissed, or a completion for each entry point carrying RelinkData.
 */
package relink

sealed class RelinkState {

    object Idle : RelinkState()

    object Dismissed : RelinkState()

    data class CompletedFromQuickActions(
        val data: RelinkData
    ) : RelinkState()

    data class CompletedFromPaymentAccount(
        val data: RelinkData
    ) : RelinkState()

    /**
     * The linked-card completion also carries the relinked card id and the payment account number.
     */
    data class CompletedFromLinkedCard(
        val data: RelinkData,
        val relinkedCardId: Long,
        val paymentAccountNumber: String
    ) : RelinkState()

    data class NotifyRelinkSucceededFromLinkedCard(
        val data: RelinkData,
        val relinkedCardId: Long
    ) : RelinkState()
}
