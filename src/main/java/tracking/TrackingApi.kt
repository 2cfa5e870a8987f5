package tracking

/** The feature API of the app's analytics tracking, handed to the feature components that track events. */
interface TrackingApi
