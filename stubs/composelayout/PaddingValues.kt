// Stand-in for composelayout.PaddingValues, the minified name of Jetpack Compose's PaddingValues (served only as
// an AAR) as compiled Compose code names it; the stand-in's androidx.compose.foundation.layout.PaddingValues is one.
package composelayout

interface PaddingValues
