/*
 * Emits one layout node and draws a horizontal divider inside it, using the default token set's
 * divider colour. The node's measure policy, locals, key hash and materialized modifier are set
 * through t1.a in a fixed order. When changed is 0 and a() returns true, only e() runs and no node
 * is emitted. Either way, a DetailsRecomposeLambda holding changed is attached to the scope that
 * W() returns, if there is one.
 */
package app.details

import androidx.compose.foundation.layout.i

import divider.Dividers

import g4.j_2
import g4.t1

import ru.sber.nova.composecore.theming.NovaTokens

import unnamed.ComposeRestartHelper

/** Full-width box holding a single divider line. */
fun Divider(changed: Int, composer: j_2) {
    val restartComposer = composer.D(-96431765)
    if (changed == 0 && restartComposer.a()) {
        restartComposer.e()
    } else {
        val boxModifier = i.d(androidx.compose.ui.Modifier, 1.0f)
        val boxPolicy = G3.k_2.e(t4.b.a.e, false)
        val keyHash = restartComposer.P
        val locals = restartComposer.Q()
        val materialized = androidx.compose.ui.e.c(boxModifier, restartComposer)
        val constructor = S4.g.a.b
        restartComposer.y()
        if (restartComposer.O) {
            restartComposer.s(constructor)
        } else {
            restartComposer.c()
        }
        t1.a(restartComposer, boxPolicy, S4.g.a.f)
        t1.a(restartComposer, locals, S4.g.a.e)
        val setKeyHash = S4.g.a.g
        // The key hash is pushed only when O is set or when the stored q() value differs from the
        // hash read above, so an unchanged hash costs nothing.
        if (restartComposer.O || restartComposer.q() != keyHash) {
            ComposeRestartHelper.applyKeyHash(keyHash, restartComposer, keyHash, setKeyHash)
        }
        t1.a(restartComposer, materialized, S4.g.a.d)
        val tokens = NovaTokens.Default
        Dividers.horizontalDivider(0.0f, 0, 6, tokens.dividerColor(restartComposer), null, restartComposer)
        restartComposer.U(true)
    }
    val scope = restartComposer.W()
    if (scope != null) {
        scope.d = DetailsRecomposeLambda(changed, 0)
    }
}
