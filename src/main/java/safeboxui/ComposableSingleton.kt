package safeboxui

import composelambda.ComposableContent

/** The content lambda of the Compose safe boxes info screen, made once. */
object ComposableSingleton {
    val content: ComposableContent = ComposableContent { }
}
