package penaltyanalytics

import analyticsparams.AnalyticsParameter
import analyticsparams.DetailsFrom
import analyticsparams.PenaltyFrom
import java.io.Serializable

/** The analytics a fines launch carries: where it came from and the parameters its events send. */
data class PenaltyAnalytics(
    val from: PenaltyFrom,
    val detailsFrom: DetailsFrom,
    val parameters: List<AnalyticsParameter>,
) : Serializable
