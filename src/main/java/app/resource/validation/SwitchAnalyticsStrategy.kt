package app.resource.validation

/** The strategy that reports a looking widget's changes with the looked-up switch's state, under the name the strategy factory builds it by. */
typealias SwitchAnalyticsStrategy = EfsTaldaVelLookupWidget
