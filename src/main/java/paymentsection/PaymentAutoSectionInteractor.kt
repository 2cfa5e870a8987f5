package paymentsection

/** Re-runs the cars payment section's automatic step (its fines are read again after a payment). */
fun interface PaymentAutoSectionInteractor {
    fun execute()
}
