package actions

import android.app.Activity
import app.efs.error.TemplatesViewModel

/** The templates error screen's button: [index] 1 loads the templates of [target] (a [TemplatesViewModel]) again. */
class TemplatesReloadTemplatesAction(val target: Any, val index: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        when (index) {
            1 -> (target as TemplatesViewModel).loadTemplates()
            else -> throw IllegalArgumentException("No action $index")
        }
    }
}
