package selfemployed.taxpay.repository

import semp.taxpay.SempTaxPayPageBean

/** The tax payment page and the address of the animation it shows while loading. */
interface TaxPayAnimationSource {
    suspend fun loadAnimation(): SempTaxPayPageBean

    suspend fun fetchAnimationUrl(): String?

    /** The tax payment page, under the name the screen's loader asks it by. */
    suspend fun loadTaxPayPage(): SempTaxPayPageBean = loadAnimation()

    /** The loading animation's address, under the name the screen's loader asks it by. */
    suspend fun loadAnimationUrl(): String? = fetchAnimationUrl()
}
