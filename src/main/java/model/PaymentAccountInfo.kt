package model

/**
 * A payment account that a workflow has just opened: its id, the text and analytics event the
 * opening ends with, and where the opening was started from.
 */
data class PaymentAccountInfo(
    val accountId: Long,
    val snackbarText: String,
    val eventName: String,
    val source: String,
    /** The kind and name of the product the account belongs to, where the workflow names them. */
    val productType: String? = null,
    val productName: String? = null,
)
