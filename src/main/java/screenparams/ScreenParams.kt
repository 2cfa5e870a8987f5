package screenparams

import java.io.Serializable

/** The parameters a screen is opened with, passed along in its intent. */
interface ScreenParams : Serializable
