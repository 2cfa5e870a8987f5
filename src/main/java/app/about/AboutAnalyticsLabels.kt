package app.about

/** The labels the about screen's analytics events are named with. */
interface AboutAnalyticsLabels {
    fun getProjectName(): String

    fun getAboutServiceAction(): String
}
