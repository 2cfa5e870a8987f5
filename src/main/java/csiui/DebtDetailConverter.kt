package csiui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.melrano.mobile.common.efs.customersurvey.api.models.domain.CustomerSurveyStarsDataDomain
import survey.SurveyArgs

/** The customer survey's content as compiled Java Compose lambdas call it. */
object DebtDetailConverter {
    /** Shows the stars survey's title and text; nothing while the model is null. */
    @JvmStatic
    @Composable
    fun Content(model: CustomerSurveyStarsDataDomain?, args: SurveyArgs?, composer: Any?, changed: Int) {
        if (model == null) return
        Column {
            Text(text = model.title)
            model.text?.let { Text(text = it) }
        }
    }
}
