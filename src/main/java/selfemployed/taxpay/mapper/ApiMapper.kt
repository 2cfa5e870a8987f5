package selfemployed.taxpay.mapper

import semp.taxpay.SempTaxPayPageBean

/** Loads and maps the tax payment page at an address; null where there is none. */
interface ApiMapper {
    fun map(url: String): SempTaxPayPageBean?
}
