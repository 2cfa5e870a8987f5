/*
 * Holds one AnalyticsGateway reference, set at construction and exposed publicly.
 */
package analytics.holder

import analytics.AnalyticsGateway

public class AnalyticsGatewayHolder(public val analyticsGateway: AnalyticsGateway)
