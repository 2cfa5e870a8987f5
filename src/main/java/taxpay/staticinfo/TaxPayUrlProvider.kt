/*
 * Reads tax-payment URLs and the flow name from launcher data under SempTaxes/payTaxV2, returning
 * an empty string for any absent key.
 */
package taxpay.staticinfo

import launcher.LauncherData
import taxpay.domain.TaxPayUrlRepository

class TaxPayUrlProvider(
    private val launcherData: LauncherData
) : TaxPayUrlRepository {

    override fun getFlow(): String = launcherData.getString("SempTaxes", "payTaxV2", "flow") ?: ""

    override fun getUrlTaxStatic(): String = launcherData.getString("SempTaxes", "payTaxV2", "urlTaxStatic") ?: ""

    fun getUrlFlow(): String = launcherData.getString("SempTaxes", "payTaxV2", "urlFlow") ?: ""
}
