package app.efs

import android.app.Activity

/** Helpers the operation actions share before they open an operation's screen. */
object EfsActionInvoker {

    /**
     * The EFS document id of [bean], or null when the operation has none (blank counts as none).
     * The argument names are checked to be non-null, as the actions pass them.
     */
    @JvmStatic
    fun extractEfsId(activity: Activity, activityName: String, bean: EfsBean, beanName: String): String? {
        checkNotNull(activity) { "$activityName is null" }
        checkNotNull(bean) { "$beanName is null" }
        return bean.efsId?.takeIf { it.isNotBlank() }
    }

    /** Puts the icon of drawable [resId] styled by [attrs] into [icons] under [name]. */
    @JvmStatic
    fun putIcon(resId: Int, attrs: IntArray, icons: java.util.HashMap<Any?, Any?>, name: String) {
        icons[name] = app.icons.Icon(resId, attrs)
    }

    /** [extractEfsId] under the name the escrow action calls it by. */
    @JvmStatic
    fun invoke(activity: Activity, activityName: String, bean: EfsBean, beanName: String): String? =
        extractEfsId(activity, activityName, bean, beanName)
}
