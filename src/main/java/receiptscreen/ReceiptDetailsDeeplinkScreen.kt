package receiptscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.receipt.details.TopBar
import image.ImageState
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption

/**
 * The details of a receipt that a link opened: the top bar with its back button
 * ([openRestrictedDialog]), the receipt's image address, and the send button ([openCheckIframe]);
 * [onSelect] hears that the receipt was shown.
 */
@Composable
fun receiptDetailsScreen(
    entryOption: SempReceiptDetailsEntryOption.FromDeeplink,
    openRestrictedDialog: () -> Unit,
    openCheckIframe: (ImageState) -> Unit,
    onSelect: (ImageState) -> Unit,
) {
    LaunchedEffect(entryOption) { onSelect(ImageState.Placeholder) }
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(true, openRestrictedDialog, "")
        Text(entryOption.linkReceiptImage)
        Text(
            stringResource(ru.melrano.mobile.feature.efs.selfemployed.impl.R.string.semp_receipt_details_send),
            modifier = Modifier.clickable { openCheckIframe(ImageState.Placeholder) },
        )
    }
}
