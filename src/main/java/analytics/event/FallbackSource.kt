package analytics.event

/** The action that leaves the current flow and falls back to where it started (an EXIT event). */
data object FallbackSource : SourceBase()
