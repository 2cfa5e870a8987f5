/*
 * Builds the tax payment URL from the launcher's configured base, adding one feature query
 * parameter per enabled flag; with both flags it ends in "?feature=autopay&feature=taxMoneyBox".
 */
package selfemployed.taxpay.animation

import launcher.LauncherData
import selfemployed.taxpay.repository.UrlRepository

internal class LauncherUrlRepository(
    private val launcherData: LauncherData,
) : UrlRepository {

    override fun buildPayTaxUrl(autopay: Boolean, taxMoneyBox: Boolean): String {
        val paymentFeature =  launcherData.getParameter("SempTaxes", "payTaxV3", "url")
            ?.let {
                when {
                    autopay && taxMoneyBox -> "$it?feature=autopay&feature=taxMoneyBox"
                    autopay -> "$it?feature=autopay"
                    taxMoneyBox -> "$it?feature=taxMoneyBox"
                    else -> it
                }
            }

        // With no configured base the result is an empty string, whatever the flags.
        return paymentFeature ?:  ""
    }
}
