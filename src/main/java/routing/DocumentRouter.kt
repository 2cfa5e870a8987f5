package routing

/**
 * Which tax-service document the FNS document screen requests: the back end's document type of each.
 * The income certificate is ordered for the year chosen on the screen.
 */
enum class DocumentRouter(val documentType: String) {
    Cheque("INCOMEREFERENCE"),
    Certificate("REGISTRATIONREFERENCE"),
}
