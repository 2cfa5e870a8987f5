package loandocuments

/** A loan's document as the back end describes it: its id, product name, sums (as decimal strings) and details. */
data class LoanDocument(
    val documentId: String?,
    val productName: String?,
    val details: Details?,
    val paymentSum: String?,
    val amountleft: String?,
) {
    /** The loan's terms in the document: its rate, as a decimal string. */
    data class Details(val rate: String?)
}
