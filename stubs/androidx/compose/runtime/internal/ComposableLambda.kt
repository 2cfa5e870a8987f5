// Stand-in for androidx.compose.runtime.internal.ComposableLambda (Jetpack Compose runtime, served only as an
// AAR): a composable lambda of the compiled form, whose block takes the composer and the changed flags after
// its own arguments. Called as a plain function, it hands the block the running host's composer.
package androidx.compose.runtime.internal

import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.Composer

interface ComposableLambda :
    Function0<Any?>,
    Function1<Any?, Any?>,
    Function2<Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?> {
    val key: Int
}

open class ComposableLambdaImpl(override val key: Int, private val block: Any) :
    ComposableLambda,
    composelambda.ItemComposableLambda,
    kotlin.jvm.internal.FunctionBase<Any?> {
    /**
     * The block's own arity: a cast of the lambda to a function type (`as Function2<*, *, *>`)
     * checks it, and the lambda is called the way its block is written.
     */
    override val arity: Int
        get() = when (val b = block) {
            is kotlin.jvm.internal.FunctionBase<*> -> b.arity
            is Function4<*, *, *, *, *> -> 4
            is Function3<*, *, *, *> -> 3
            is Function2<*, *, *> -> 2
            is Function1<*, *> -> 1
            else -> 0
        }

    private fun composer(): Composer? = ComposeHost.current()?.composer

    internal fun sameBlock(other: Any): Boolean = block == other

    @Suppress("UNCHECKED_CAST")
    private fun call(args: List<Any?>): Any? = when (val b = block) {
        // A block of the plain form takes only the arguments; one of the compiled form takes the
        // composer and the changed flags too.
        is Function0<*> -> b()
        is Function2<*, *, *> -> if (args.isEmpty()) (b as Function2<Any?, Any?, Any?>)(composer(), 0)
        else (b as Function2<Any?, Any?, Any?>)(args[0], args.getOrNull(1))
        is Function3<*, *, *, *> -> if (args.size <= 1) (b as Function3<Any?, Any?, Any?, Any?>)(args.getOrNull(0), composer(), 0)
        else (b as Function3<Any?, Any?, Any?, Any?>)(args[0], args[1], args.getOrNull(2))
        is Function4<*, *, *, *, *> -> if (args.size <= 2) (b as Function4<Any?, Any?, Any?, Any?, Any?>)(args.getOrNull(0), args.getOrNull(1), composer(), 0)
        else (b as Function4<Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args.getOrNull(3))
        is Function1<*, *> -> (b as Function1<Any?, Any?>)(args.getOrNull(0))
        else -> error("Not a lambda: $b")
    }

    override fun invoke(): Any? = call(emptyList())
    override fun invoke(p1: Any?): Any? = call(listOf(p1))
    override fun invoke(p1: Any?, p2: Any?): Any? = call(listOf(p1, p2))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = call(listOf(p1, p2, p3))
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = call(listOf(p1, p2, p3, p4))
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl = o4.a(tracked, key, block)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    rememberLambda(composer, key, block)

/** The lambda for key, kept by the composer while its block stays the same. */
fun rememberLambda(composer: Any?, key: Int, block: Any): o4.a {
    val c = composer as? Composer ?: return o4.a(true, key, block)
    val cached = c.rememberedValue()
    if (cached is o4.a && cached.sameBlock(block)) return cached
    return o4.a(true, key, block).also { c.updateRememberedValue(it) }
}
