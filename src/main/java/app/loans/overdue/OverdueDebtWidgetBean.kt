package app.loans.overdue

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Бин виджета долга.
 */
internal data class OverdueDebtWidgetBean @JsonCreator constructor(
    @param:JsonProperty("type") val type: String? = null,
    @param:JsonProperty("title") val title: String? = null,
    @param:JsonProperty("subtitle") val subtitle: String? = null,
    @param:JsonProperty("description") val description: String? = null,
    @param:JsonProperty("icon") val icon: String? = null,
    @param:JsonProperty("deeplink") val deeplink: String? = null,
    @param:JsonProperty("items") val items: List<OverdueDebtWidgetBean>? = null,
    @param:JsonProperty("personalized") val personalized: Boolean? = null,
    @param:JsonProperty("launcherFeatureName") val launcherFeatureName: String? = null,
    @param:JsonProperty("footer") val footer: OverdueDebtWidgetBean? = null,
    @param:JsonProperty("eventForAnalytic") val eventForAnalytic: String? = null
)
