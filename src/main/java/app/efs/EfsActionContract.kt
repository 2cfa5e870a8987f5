package app.efs

import android.app.Activity

/**
 * An action on an operation of the operations history: opens the operation's screen from
 * [Activity] and says whether it did (false: the operation is not one it opens, or its feature is
 * off, and the next action may take it).
 *
 * Callers call [handle]; the other names reach one another, so an implementation overrides the one
 * it uses.
 */
interface EfsActionContract {

    fun handle(activity: Activity, bean: EfsBean): Boolean = openEfsAction(activity, bean)

    fun openEfsAction(activity: Activity, bean: EfsBean): Boolean = perform(activity, bean)

    fun perform(activity: Activity, bean: EfsBean): Boolean = openHistory(activity, bean)

    fun openHistory(activity: Activity, bean: EfsBean): Boolean = tryOpenDetails(activity, bean)

    fun tryOpenDetails(activity: Activity, bean: EfsBean): Boolean = openSafeBoxesHistory(activity, bean)

    fun openSafeBoxesHistory(activity: Activity, bean: EfsBean): Boolean = launchReceiptStatus(activity, bean)

    fun launchReceiptStatus(activity: Activity, bean: EfsBean): Boolean = false
}
