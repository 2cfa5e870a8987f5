/*
 * Resolves each endpoint URL from a three-level launcher path under "SempReport", with each
 * endpoint in its own section and key. A missing value yields an empty string instead of null.
 */
package app.elretix

import launcher.LauncherData
import featuretoggle.FeatureToggle
import app.elretix.repository.UrlRepository

class SempUrlRepository(
    val launcherData: LauncherData,
    val featureToggle:FeatureToggle
) : UrlRepository
{
    override fun getStatisticPageUrl() =
        launcherData.getNestedValue(
            "SempReport",
            "selfEmployedStatisticV2Ufs",
            "urlStatisticPage"
        ) ?: ""

    override fun getExpensesUrl() =
        launcherData.getNestedValue(
            "SempReport",
            "selfEmployedStatisticV3Ufs",
            "urlGetExpenses"
        ) ?: ""

    override fun getExpensesPfmUrl() =
        launcherData.getNestedValue(
            "SempReport",
            "selfEmployedStatisticV4Ufs",
            "urlGetExpensesPFM"
        ) ?: ""

    // The cache toggle is checked on every call. When it is on, the key is read from the cache
    // section, otherwise from the V2 section; getDetailedStatisticUrl makes the same choice.
    override fun getFinInfoByLastYearUrl() =
        launcherData.getNestedValue(
            "SempReport",
            if(featureToggle.isStatisticWithCacheEnabled())
                "selfEmployedStatisticWithCache"
            else "selfEmployedStatisticV2Ufs",
            "urlGetFinInfoByLastYear"
        ) ?: ""

    override fun getDetailedStatisticUrl() =
        launcherData.getNestedValue(
            "SempReport",
            if(featureToggle.isStatisticWithCacheEnabled())
                "selfEmployedStatisticWithCache"
            else "selfEmployedStatisticV2Ufs",
            "urlStatisticDetailed"
        ) ?: ""
}
