package ru.melrano.mobile.feature.affirmation.call.api.di

/**
 * Plain stand-in for the video-call affirmation feature's launcher API, a feature the first commit
 * doesn't hold: the deeplink handler asks it whether video calls are on. Nothing registers it.
 */
interface AffirmationByVideoCallLauncherApi {
    fun getCallFeatureToggle(): CallFeatureToggle

    /** Whether the video call is available to the client. */
    fun interface CallFeatureToggle {
        fun isEnabled(): Boolean
    }
}
