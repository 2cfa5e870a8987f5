package selfemployed.taxpay.repository

/** Builds the address of the tax payment page with the features the payer has on. */
interface UrlRepository {
    fun buildPayTaxUrl(autopay: Boolean, taxMoneyBox: Boolean): String
}
