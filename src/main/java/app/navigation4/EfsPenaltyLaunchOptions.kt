/*
 * Describe how a penalty screen is launched, as Serializable values. Each option carries custom
 * parameters and a PenaltyAnalytics built from where the user came from. Search and its four final
 * subclasses add the flags showBalance, forceRefresh and needsAutoRefresh, and some subclasses fix
 * those flags or the origin themselves. Equality needs the exact same runtime class. It then
 * compares customParameters and analytics, and for Search also the three flags, with hashCode
 * combining the same values in the same order.
 */
package app.navigation4

import analyticsparams.AnalyticsParameter
import analyticsparams.DetailsFrom
import analyticsparams.PenaltyFrom
import analyticsutils.customParametersOf
import penaltyanalytics.PenaltyAnalytics

import java.io.Serializable

/**
 * from, detailsFrom and eventParameters are not stored as properties; they only feed analytics.
 * customParameters is the one constructor value kept as is.
 */
sealed class EfsPenaltyLaunchOptions(
    from: PenaltyFrom,
    detailsFrom: DetailsFrom,
    eventParameters: List<AnalyticsParameter>,
    val customParameters: Map<String, String>
) : Serializable {

    /**
     * The two origin values are appended after the caller's parameters. For example,
     * eventParameters [A] becomes [A, From=from.value, DetailsFrom=detailsFrom.value].
     */
    val analytics = PenaltyAnalytics(
        from = from,
        detailsFrom = detailsFrom,
        parameters = eventParameters + AnalyticsParameter("From", from.value) + AnalyticsParameter("DetailsFrom", detailsFrom.value)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps a BasicOptions unequal to any Search subclass, and keeps any
        // two different Search subclasses unequal, even when all their values match.
        if (javaClass != other?.javaClass) return false

        other as EfsPenaltyLaunchOptions
        if (customParameters != other.customParameters) return false
        // This comparison relies on PenaltyAnalytics's own equals.
        if (analytics != other.analytics) return false
        return true
    }

    /**
     * Combines the same two values that equals compares, with the usual factor 31, so equal
     * options hash equally.
     */
    override fun hashCode(): Int {
        var result = customParameters.hashCode()
        result = 31 * result + analytics.hashCode()
        return result
    }

    /**
     * Passes every argument through to the base class unchanged.
     */
    class BasicOptions(
        from: PenaltyFrom,
        detailsFrom: DetailsFrom,
        eventParameters: List<AnalyticsParameter>,
        customParameters: Map<String, String>
    ) : EfsPenaltyLaunchOptions(
        from = from,
        detailsFrom = detailsFrom,
        eventParameters = eventParameters,
        customParameters = customParameters
    )

    /**
     * Adds three flags to the base options, and equality and hashing take them into account.
     */
    sealed class Search(
        eventParameters: List<AnalyticsParameter>,
        customParameters: Map<String, String>,
        detailsFrom: DetailsFrom,
        from: PenaltyFrom,
        open val showBalance: Boolean,
        open val forceRefresh: Boolean,
        open val needsAutoRefresh: Boolean,
    ) : EfsPenaltyLaunchOptions(
        from = from,
        detailsFrom = detailsFrom,
        eventParameters = eventParameters,
        customParameters = customParameters
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            // The base check repeats the class test and compares customParameters and analytics
            // before any flag is looked at.
            if (!super.equals(other)) return false

            other as Search
            if (showBalance != other.showBalance) return false
            if (forceRefresh != other.forceRefresh) return false
            if (needsAutoRefresh != other.needsAutoRefresh) return false
            return true
        }

        override fun hashCode(): Int {
            // Extends the base hash with each flag, in the same order that equals checks them.
            var result = super.hashCode()
            result = 31 * result + showBalance.hashCode()
            result = 31 * result + forceRefresh.hashCode()
            result = 31 * result + needsAutoRefresh.hashCode()
            return result
        }

        class SearchDefault(
            eventParameters: List<AnalyticsParameter>,
            customParameters: Map<String, String>,
            detailsFrom: DetailsFrom,
            from: PenaltyFrom,
            showBalance: Boolean,
            forceRefresh: Boolean,
            needsAutoRefresh: Boolean
        ) : Search(
            from = from,
            detailsFrom = detailsFrom,
            eventParameters = eventParameters,
            customParameters = customParameters,
            showBalance = showBalance,
            forceRefresh = forceRefresh,
            needsAutoRefresh = needsAutoRefresh
        )

        /**
         * The origin is always PenaltyFrom.APP_SEARCH, and the flags are fixed at showBalance
         * false, forceRefresh false and needsAutoRefresh true. customParameters are built by
         * customParametersOf from the two key/value pairs.
         */
        class SearchCustom(
            key1: String?,
            value1: String?,
            key2: String?,
            value2: String?,
            detailsFrom: DetailsFrom,
            customAnalyticsParameters: ArrayList<AnalyticsParameter>
        ) : Search(
            from = PenaltyFrom.APP_SEARCH,
            detailsFrom = detailsFrom,
            eventParameters = customAnalyticsParameters,
            customParameters = customParametersOf(key1, value1, key2, value2),
            showBalance = false,
            forceRefresh = false,
            needsAutoRefresh = true
        )

        /**
         * A null customParameters map is stored as an empty map.
         */
        class SearchWithDetails(
            customAnalyticsParameters: List<AnalyticsParameter>,
            customParameters: Map<String, String>?,
            detailsFrom: DetailsFrom,
            from: PenaltyFrom,
            showBalance: Boolean,
            forceRefresh: Boolean,
            needsAutoRefresh: Boolean
        ) : Search(
            from = from,
            detailsFrom = detailsFrom,
            eventParameters = customAnalyticsParameters,
            customParameters = customParameters ?: mapOf(),
            showBalance = showBalance,
            forceRefresh = forceRefresh,
            needsAutoRefresh = needsAutoRefresh
        ) {
            // Shorthand with no event parameters, where showBalance and forceRefresh are both
            // false.
            constructor(
                customParameters: Map<String, String>?,
                from: PenaltyFrom,
                detailsFrom: DetailsFrom,
                needsAutoRefresh: Boolean
            ) : this(
                customAnalyticsParameters = listOf(),
                customParameters = customParameters,
                detailsFrom = detailsFrom,
                from = from,
                showBalance = false,
                forceRefresh = false,
                needsAutoRefresh = needsAutoRefresh
            )
        }

        /**
         * Takes the same arguments as SearchDefault, but since it is a different class, it never
         * equals a SearchDefault.
         */
        class SearchAlternate(
            eventParameters: List<AnalyticsParameter>,
            customParameters: Map<String, String>,
            detailsFrom: DetailsFrom,
            from: PenaltyFrom,
            showBalance: Boolean,
            forceRefresh: Boolean,
            needsAutoRefresh: Boolean
        ) : Search(
            from = from,
            detailsFrom = detailsFrom,
            eventParameters = eventParameters,
            customParameters = customParameters,
            showBalance = showBalance,
            forceRefresh = forceRefresh,
            needsAutoRefresh = needsAutoRefresh
        )
    }
}
