package secretwordnavigation

import android.content.Context
import android.content.Intent
import ru.melrano.mobile.feature.efs.secretword.impl.presentation.workflow.EfsSecretWordWorkflowActivity

/** How other features open the secret word screen. */
class SecretWordNavigation {
    fun createIntent(context: Context): Intent = Intent(context, EfsSecretWordWorkflowActivity::class.java)
}
