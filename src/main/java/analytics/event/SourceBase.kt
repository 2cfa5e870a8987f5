package analytics.event

/**
 * What a user action came from: an analytics event, a deeplink, a widget... Screens pass it to
 * their action handlers, which look at the concrete kind.
 */
abstract class SourceBase
