package phoneanalytics

/** Analytics of the phone screens. */
interface PhoneAnalyticsHelper
