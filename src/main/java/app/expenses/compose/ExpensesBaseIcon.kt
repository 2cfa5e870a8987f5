/*
 * Draws a 36 dp icon box anchored top-start, choosing between a tinted drawable resource and an
 * identity icon taken from the given IconIdentity.
 */
package app.expenses.compose

import A4.r0
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import icons.IdentityIcon
import identity.IconIdentity

@Composable
internal fun showBaseIcon(iconIdentityArg: IconIdentity, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(36.dp).testTag("expenses_base_icon"),
        contentAlignment = Alignment.TopStart
    ) {
        // A non-null iconRes wins even when id is nonzero, and when iconRes is null and id is 0
        // neither branch runs, so the box stays empty.
        when {
            iconIdentityArg.iconRes != null -> Icon(
                painter = painterResource(iconIdentityArg.iconRes ?: 0),
                contentDescription = null,
                tint = r0.j,
            )
            // An id of exactly 0 means there is nothing to show
            iconIdentityArg.id != 0L -> IdentityIcon(iconIdentityArg)
        }
    }
}
