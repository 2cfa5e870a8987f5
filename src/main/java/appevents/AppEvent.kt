package appevents

/** Stand-in for an app event of a feature the first commit doesn't hold. */
class AppEvent
