// Stand-in for Cb5.d_2, the minified window-insets padding of Compose Foundation (served only as an AAR): h is
// systemBarsPadding. Nothing is drawn and the host has no insets, so the modifier stays as given.
package Cb5

import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic
    fun h(modifier: Modifier): Modifier = modifier
}
