package app.semp.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import shop.currency.ErrorAlertData
import shop.loading.AnimationData

/** What a self-employed screen shows while its data loads: the loading indicator of [animationData]. */
@Composable
fun LoadingContent(animationData: AnimationData, modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier)
}

/**
 * What a self-employed screen shows when its data can't be had: the alert's title and text, its
 * positive button (tapped: [onDetailsClick] with the button's deep link, empty without one) and a
 * back button ([onBackClick]).
 */
@Composable
fun ErrorContent(errorAlert: ErrorAlertData, onDetailsClick: (String) -> Unit, onBackClick: () -> Unit) {
    Column {
        Text(errorAlert.title)
        Text(errorAlert.subtitle)
        errorAlert.positiveButton?.let { button ->
            TextButton(onClick = { onDetailsClick(button.deeplink.orEmpty()) }) {
                Text(button.text)
            }
        }
        TextButton(onClick = onBackClick) {
            Text("Назад")
        }
    }
}
