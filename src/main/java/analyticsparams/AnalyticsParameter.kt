package analyticsparams

import java.io.Serializable

/** One parameter of an analytics event: its [name] and [value]. */
data class AnalyticsParameter(val name: String, val value: String) : Serializable
