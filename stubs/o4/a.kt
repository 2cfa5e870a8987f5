// Stand-in for o4.a, the minified ComposableLambdaImpl of Jetpack Compose's runtime (served only as an AAR),
// as compiled Compose code makes and names it: (tracked, key, block).
package o4

import androidx.compose.runtime.internal.ComposableLambdaImpl

class a(tracked: Boolean, key: Int, block: Any) : ComposableLambdaImpl(key, block)
