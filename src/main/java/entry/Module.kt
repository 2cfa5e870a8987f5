package entry

import java.io.Serializable

/** The part of the app a screen was opened from, passed on in intents. */
interface Module : Serializable
