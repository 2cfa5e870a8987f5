package analytics.event

/** No action: an absent event or one of an unknown type. */
data object NullSource : SourceBase()
