package components

/**
 * A feature's source of binding strategies for its workflow widgets; each one names its own lookup
 * (StrategyResolver.resolveStrategy, AnalyticsStrategyFactory.createStrategyHandler).
 */
interface ComponentModule
