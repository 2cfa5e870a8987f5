package selfemployed.taxpay.repository

import semp.taxpay.SempTaxPayPageBean

/** The tax payment page and the address of the animation it shows while loading. */
interface TaxPayAnimationSource {
    suspend fun loadAnimation(): SempTaxPayPageBean

    suspend fun fetchAnimationUrl(): String?
}
