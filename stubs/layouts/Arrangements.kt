// Stand-in for layouts.Arrangements, Jetpack Compose foundation's arrangements (served only as an AAR) under
// the names compiled Compose code reads them by.
package layouts

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    val start: Arrangement.Horizontal = Arrangement.Start
}
