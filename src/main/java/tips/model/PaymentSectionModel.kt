/*
 * Groups the payment section's optional title and error hint with its payment tools.
 */
package tips.model

data class PaymentSectionModel(
    val title: String?,
    val errorHint: String?,
    val paymentTools: ArrayList<PaymentToolModel>
)
