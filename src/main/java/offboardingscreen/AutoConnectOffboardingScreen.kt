package offboardingscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.melrano.mobile.feature.efs.mobilebank.impl.R

/**
 * The auto-connect offboarding screen: what turning off the automatic connection of notifications
 * means, with its actions in the order the screen's content hands them over: cancel, the tariff
 * information, disable, and the dismiss of the screen (the same as cancel).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AutoConnectOffboardingScreen(
    onCancelClick: () -> Unit,
    onTariffInfoClick: () -> Unit,
    onDisableClick: () -> Unit,
    onDismiss: () -> Unit,
    composer: g4.j_2?,
    changed: Int,
) {
    Column {
        Text(stringResource(R.string.mobilebank_autoconnect_offboarding_title))
        Text(stringResource(R.string.mobilebank_autoconnect_offboarding_text))
        Button(onClick = onDisableClick) { Text(stringResource(R.string.mobilebank_autoconnect_offboarding_disable)) }
        TextButton(onClick = onTariffInfoClick) { Text(stringResource(R.string.mobilebank_autoconnect_offboarding_tariff_info)) }
        TextButton(onClick = onCancelClick) { Text(stringResource(R.string.mobilebank_autoconnect_offboarding_cancel)) }
    }
}
