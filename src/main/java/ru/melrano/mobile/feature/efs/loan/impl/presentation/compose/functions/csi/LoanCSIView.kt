/*
 * Hosts the customer survey Compose UI in an Android View; setting model or args from View code
 * recomposes Content, which passes the view to CsiContent inside ComposeTheme.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.compose.functions.csi

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import ru.melrano.mobile.common.efs.customersurvey.api.models.domain.CustomerSurveyStarsDataDomain
import survey.SurveyArgs
import theme.ComposeTheme

internal class LoanCSIView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {

    /**
     * Both model and args start null and are read from snapshot state, so they can be assigned
     * after the view is attached.
     */
    var model: CustomerSurveyStarsDataDomain? by mutableStateOf(null)

    var args: SurveyArgs? by mutableStateOf(null)

    @Composable
    override fun Content() {
        ComposeTheme {
            CsiContent(this)
        }
    }
}
