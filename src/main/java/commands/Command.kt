package commands

import android.app.Activity

/** Stand-in for a command of the payment objects' requisites screen, a feature the first commit doesn't hold. Made by nothing in this build. */
fun interface Command {
    fun execute(activity: Activity, result: Any?)
}
