// Stand-in for o4.b, the minified composable-lambda helpers of Jetpack Compose's runtime (served only as an
// AAR): c() gives the lambda for a key and block, kept by the composer (rememberComposableLambda).
package o4

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberLambda

object b {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Any?): ComposableLambdaImpl = rememberLambda(composer, key, block)
}
