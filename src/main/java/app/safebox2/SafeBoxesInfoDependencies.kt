/*
 * Carries the analytics plugin and the info V2 converter that the safe box info feature reads
 * through its dependency base class.
 */
package app.safebox2

import analytics.AnalyticsPlugin
import converters.SafeBoxesInfoV2Converter
import di.BaseDependencies

public class SafeBoxesInfoDependencies(
        public final val safeBoxesAnalyticsPlugin: AnalyticsPlugin,
        public final val safeBoxesInfoV2Converter: SafeBoxesInfoV2Converter
) : BaseDependencies()
