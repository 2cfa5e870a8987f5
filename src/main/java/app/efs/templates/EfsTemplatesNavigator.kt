/*
 * Implements the templates router by starting EfsTemplatesActivity from the given activity with an
 * explicit intent and no extras.
 */
package app.efs.templates

import android.app.Activity
import android.content.Intent
import efstemplates.EfsTemplatesRouter
import ru.melrano.mobile.feature.efs.templates.impl.presentation.view.EfsTemplatesActivity

class EfsTemplatesNavigator : EfsTemplatesRouter {
    override fun openTemplates(activity: Activity) {
        activity.startActivity(Intent(activity, EfsTemplatesActivity::class.java))
    }

}
