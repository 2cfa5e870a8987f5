package dependencies

/** The FNS document screen's analytics event sink, under the name its inner API gives it. */
typealias DocumentFnsDependencies = app.analytics.certdocs.EventSink
