/*
 * Renders a BrivoZo offer as a column: the title, description and cost each appear only when they
 * are non-null, followed by a button that is always shown and calls onFullDescriptionClick. The
 * cost is inserted into a string resource as its format argument.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.sberprimesell

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import productmodel.ProductItemModel
import ru.melrano.mobile.feature.efs.mobilebank.impl.R

/** The BrivoZo sell screen: the offer's title, text and cost, and the link to its full description. */
@Composable
fun BrivoZoSellContent(offer: ProductItemModel.MobileBankBrivoZo, onFullDescriptionClick: () -> Unit) {
    Column {
        offer.title?.let { Text(it) }
        offer.description?.let { Text(it) }
        offer.cost?.let { Text(stringResource(R.string.mb_brivozo_sell_cost, it)) }
        TextButton(onClick = onFullDescriptionClick) {
            Text(stringResource(R.string.mb_brivozo_sell_full_description))
        }
    }
}
