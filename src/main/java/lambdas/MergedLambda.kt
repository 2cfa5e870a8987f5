package lambdas

import android.app.Activity

/**
 * The foreground activity filters that the alerts wait with, told apart by [kind]; each accepts
 * any activity in the foreground.
 */
class MergedLambda(val kind: Int) : (Activity) -> Boolean {
    override fun invoke(activity: Activity): Boolean = true
}
