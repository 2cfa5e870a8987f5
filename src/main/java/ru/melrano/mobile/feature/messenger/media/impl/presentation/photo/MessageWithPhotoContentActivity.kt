package ru.melrano.mobile.feature.messenger.media.impl.presentation.photo

import android.app.Activity

/** Stand-in for the messenger's photo viewer, a feature the first commit doesn't hold. Opened by nothing in this build. */
class MessageWithPhotoContentActivity : Activity() {
    var isFullscreen = false
        private set

    fun onFullscreenChanged(fullscreen: Boolean) {
        isFullscreen = fullscreen
    }
}
