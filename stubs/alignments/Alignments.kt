// Stand-in for alignments.Alignments, Jetpack Compose UI's alignment values (served only as an AAR) under the
// names compiled Compose code reads them by.
package alignments

import androidx.compose.ui.Alignment

object Alignments {
    object Values {
        /** A row's children at its top (Row's own default). */
        val rowAlignment: Alignment.Vertical = Alignment.Top

        /** An icon centred in its row. */
        val iconAlignment: Alignment.Vertical = Alignment.CenterVertically
    }
}
