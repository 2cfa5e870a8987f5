package csiui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ru.melrano.mobile.common.efs.customersurvey.api.models.domain.CustomerSurveyStarsDataDomain
import survey.SurveyArgs

/** The loan screens' customer-survey card, in the form its compiled content lambda calls it. */
object DebtDetailConverter {
    /** Shows the survey's title and text; a tap opens the survey's deeplink. Nothing shows without a survey. */
    @JvmStatic
    @Composable
    fun Content(model: CustomerSurveyStarsDataDomain?, args: SurveyArgs?, composer: Any?, changed: Int) {
        model ?: return
        val context = LocalContext.current
        Column(
            Modifier.clickable {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(model.deeplink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        ) {
            Text(model.title)
            model.text?.let { Text(it) }
        }
    }
}
