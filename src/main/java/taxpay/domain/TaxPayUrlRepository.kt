package taxpay.domain

/** Where the tax payment screen gets its workflow name and the address of its static texts. */
interface TaxPayUrlRepository {
    fun getFlow(): String

    fun getUrlTaxStatic(): String
}
