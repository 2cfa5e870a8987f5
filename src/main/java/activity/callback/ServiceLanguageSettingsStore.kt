package activity.callback

import android.content.Context
import android.content.Intent
import ru.melrano.mobile.feature.efs.telvofen.impl.presentation.workflow.ChangeTelvoFenWorkflowActivity

/**
 * The store of the service language settings that the language selection screen hands out: the
 * language chosen there, null before one is chosen.
 */
class ServiceLanguageSettingsStore {
    var languageId: String? = null

    /** Opens the language selection screen from [context] (the service language deeplink does so). */
    fun open(context: Context) {
        context.startActivity(Intent(context, ChangeTelvoFenWorkflowActivity::class.java))
    }
}
