/*
 * Maps known promo identifiers to values read from launcher data, each with its own section and
 * key. Unknown or null identifiers give null. A known identifier whose stored value has no text
 * gives an empty string, so callers can tell the two cases apart.
 */
package app.icons

import launcher.LauncherData
import app.promo.PromoResolver
import strings.TextChecks

class SalaryPromoUrls(
    val launcherData: LauncherData,
): PromoResolver {

    fun resolvePromoUrl(uriString: String?) = when (uriString) {
        "launcher:calvavel_privileges_promo.image" -> readLauncherString(
            "SalaryClientProfile", "calvavel_privileges_promo.image"
        )

        "liksalary_promo_new.image" -> readLauncherString(
            "calvaVelPersonalAccount", "liksalary_promo_new.image"
        )

        "promo_screen" -> readLauncherString(
            "ElleLioByClient", "promo_screen.image.url"
        )

        "liksalary_promo.image" -> readLauncherString("calvaVelPersonalAccount", "liksalary_promo.image")

        "launcher:calvavel_privileges_conditions.pdf" ->
            readLauncherString("SalaryClientProfile", "calvavel_privileges_conditions.pdf")

        else -> null
    }

    fun readLauncherString(section: String, key: String) =
            launcherData.getValue(
                section,
                key
            ).takeIf { TextChecks.hasText(it) } ?: ""

}
