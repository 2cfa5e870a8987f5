// Stand-in for lambda.ComposableLambdaKt, a minified name of Jetpack Compose's composable-lambda factory (served only as an
// AAR), as compiled Compose code calls it: each method gives the lambda for a key and block, kept by the composer.
package lambda

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberLambda

object ComposableLambdaKt {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Any?): ComposableLambdaImpl = rememberLambda(composer, key, block)
}
