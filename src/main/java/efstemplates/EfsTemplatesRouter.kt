package efstemplates

import android.app.Activity

/** Opens the EFS payment templates screen. */
interface EfsTemplatesRouter {
    fun openTemplates(activity: Activity)
}
