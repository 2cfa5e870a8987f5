/*
 * Hosts a custom card Compose UI in an Android View. Each property is snapshot state, so
 * assignments recompose Content, which hands the view to CustomCardContent inside ComposeTheme.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.compose.functions.customcard

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.compose.lambda.CardButtons
import theme.ComposeTheme

internal class LoanCustomCardView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {

    var title: String? by mutableStateOf(null)

    var message: String? by mutableStateOf(null)

    /**
     * Styles are plain ints held in int state, which avoids boxing; they start at 0 for the title
     * and 3 for the message.
     */
    var titleStyle: Int by mutableIntStateOf(0)

    var messageStyle: Int by mutableIntStateOf(3)

    var buttons: CardButtons? by mutableStateOf(null)

    var marginTopEnabled: Boolean by mutableStateOf(false)

    @Composable
    override fun Content() {
        ComposeTheme {
            CustomCardContent(this)
        }
    }
}
