package verify

import android.app.Activity

/** Checks that the app is the bank's own before an operation: the client and the operation's payload. */
interface VerifyAppFlow {
    fun startVerification(activity: Activity, sbolClient: String?, payload: String)
}
