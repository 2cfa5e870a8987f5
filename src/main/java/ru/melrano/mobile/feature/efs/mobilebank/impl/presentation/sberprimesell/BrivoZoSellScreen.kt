package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.sberprimesell

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.melrano.mobile.feature.efs.mobilebank.impl.R

/** The BrivoZo sell screen: the offer's title and text, and the link to its full description. */
@Composable
fun BrivoZoSellContent(onFullDescriptionClick: () -> Unit) {
    Column {
        Text(stringResource(R.string.mb_brivozo_sell_title))
        Text(stringResource(R.string.mb_brivozo_sell_subtitle))
        TextButton(onClick = onFullDescriptionClick) {
            Text(stringResource(R.string.mb_brivozo_sell_full_description))
        }
    }
}
