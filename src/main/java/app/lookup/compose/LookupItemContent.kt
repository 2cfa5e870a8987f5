/*
 * Draws one lookup row: a full-width 48dp row with a rounded, colored background, an icon picked
 * by key and a single-line label, all tinted from the ColorTokens. Taps reach onClick only when
 * clickable is true.
 */
package app.lookup.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import callbacks.PresenterCallback
import icons.iconResources
import theme.LocalTextStyles
import java.util.Locale

@Composable
fun LookupItemContent(
    colorTokens: LookupPresenter.ColorTokens,
    clickable: Boolean,
    onClick: PresenterCallback,
    iconKey: String,
    label: String,
) {
    val emptyModifier = Modifier
    val bounds = 16f
    val outerPadding = bounds
    val innerPadding = bounds
    val rowHeight = 48f
    val borderRadius = 12f

    // Padding comes first, so the background and the click area sit inside the 16dp side insets
    // and the 8dp bottom inset.
    val rowModifier = emptyModifier
        .padding(start = outerPadding.dp, end = innerPadding.dp, bottom = 8.dp)
        .height(rowHeight.dp)
        .fillMaxWidth()

    val resolvedModifier = rowModifier
        .background(
            color = colorTokens.backgroundColor.toColor(),
            shape = RoundedCornerShape(borderRadius.dp),
        )
        .clip(RoundedCornerShape(borderRadius.dp))

    // A non-clickable row gets no click modifier at all, so it does not respond to taps.
    val tappableModifier = if (clickable) {
        emptyModifier.clickable(onClick = { onClick() })
    } else {
        emptyModifier
    }

    // The click modifier is added after the clip, so its ripple stays inside the rounded shape.
    val composedModifier = resolvedModifier.then(tappableModifier)

    Row(modifier = composedModifier, verticalAlignment = Alignment.CenterVertically) {
        // Lowercasing with a fixed locale keeps the lookup the same on every device locale; for
        // example, "DS_Search" becomes "search".
        val iconEnum = iconResources()[iconKey.lowercase(Locale.ENGLISH).removePrefix("ds_")]
        // Keys without a mapped drawable fall back to the default icon
        val resolvedIconRes = iconEnum ?: 2131233332
        val iconPainter = painterResource(resolvedIconRes)
        Icon(iconPainter, null, emptyModifier.padding(start = outerPadding.dp), colorTokens.iconColor.toColor())

        // The label also gets a 16dp start inset, which spaces it from the icon.
        Text(
            text = label,
            modifier = emptyModifier.padding(start = outerPadding.dp, end = innerPadding.dp),
            color = colorTokens.textColor.toColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTextStyles.current.label,
        )
    }
}
