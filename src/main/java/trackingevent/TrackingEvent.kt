package trackingevent

/** An analytics event that `TrackingNavigator.trackEvent` sends; its callers call no member of it. */
interface TrackingEvent
