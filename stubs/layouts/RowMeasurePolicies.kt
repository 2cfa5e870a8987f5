// Stand-in for layouts.RowMeasurePolicies, Jetpack Compose foundation's row measure policy (served only as an
// AAR) under the name compiled Compose code calls it by; the same as the minified G3.F0.b.
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowMeasurePolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?, changed: Int): MeasurePolicy =
        G3.F0.b(arrangement, alignment, composer, changed)
}
