package relinkanalytics

/** The analytics of the payment account relink feature, as its API hands it out. */
interface RelinkAnalytics
