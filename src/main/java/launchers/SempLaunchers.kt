package launchers

import android.app.Activity
import sempsource.ScreenSource

/*
 * The self-employed screens as other screens open them (the status screen among them): each
 * launcher opens its screen from [Activity].
 */

/** Opens the income statistics. */
interface StatisticIncomeLauncher {
    fun open(activity: Activity)
}

/** Opens the expense statistics. */
interface StatisticExpenseLauncher {
    fun open(activity: Activity)
}

/** Opens the self-employed menu, telling it the screen it was opened from. */
interface MenuLauncher {
    fun open(activity: Activity, source: ScreenSource)

    /** Opens the menu for a client who entered the section from [entryPoint] (a link's direct transition); the menu's source is the default one. */
    fun open(activity: Activity, entryPoint: sempentry.SempEntryPoint) = open(activity, ScreenSource.DEFAULT)
}

/** Opens the tax service's notifications. */
interface NotificationsFnsLauncher {
    fun open(activity: Activity)
}

/** Opens the landing that offers to register as self-employed. */
interface LandingLauncher {
    fun open(activity: Activity)
}

/** Opens the taxes. */
interface TaxLauncher {
    fun open(activity: Activity)
}

/** Opens the rights and responsibilities. */
interface RightsLauncher {
    fun open(activity: Activity)
}

/** Opens the parameters. */
interface ParametersLauncher {
    fun open(activity: Activity)

    /** Opens the parameters from an operation (its EFS document id); the parameters screen takes no id. */
    fun open(activity: Activity, efsId: String?) = open(activity)
}

/** Opens the registration as self-employed; one waiting for it skips the landing. */
interface AssignLauncher {
    fun open(activity: Activity, isWaitingForAssign: Boolean)
}

/** Opens the deregistration (the settings of a registered self-employed). */
interface UnassignLauncher {
    fun open(activity: Activity)

    /** Opens the unassign flow for the EFS document [documentId]. */
    fun open(activity: Activity, documentId: String)
}

/** Opens the self-employed person's clients. */
interface SempMyClientsLauncher {
    fun open(activity: Activity)
}
