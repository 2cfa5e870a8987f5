/*
 * Lays out a receipt image in a vertically scrollable, padded box, sized to the height left after
 * the padding, and lays a bottom-aligned gradient over it. Each invocation builds an image request
 * from imageUrl, uses overlayContent as the error content and passes image state changes to
 * onImageStateChange through a ValueMapper held in the composition. The box node is created or
 * reused before its policy, locals and modifier are written.
 */
package app.receipt.details

import A4.X0
import A4.r0
import G3.r
import G3.v0
import Vt0.ImageState
import g4.t1
import iy.m
import ru.sber.nova.composecore.theming.NovaTokens
import z3.A0
import z3.x0

class ReceiptDetailsContent(
    @JvmField val paddingValues: v0,
    @JvmField val scrollState: A0,
    @JvmField val imageUrl: String,
    @JvmField val description: String?,
    @JvmField val onImageStateChange: Function1<ImageState, Unit>,
    @JvmField val overlayContent: o4.a,
) : Function3<r, g4.j_2, Int, Unit> {

    override fun invoke(scope: r, composer: g4.j_2, changed: Int) {
        // The scope's change bits are computed only when the caller left bits 6 at zero; when the
        // masked flags equal 18 and composer.a() is true, only composer.e() runs and nothing is
        // re-emitted.
        if (((if ((changed and 6) == 0) changed or (if (composer.A(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.a()) {
            composer.e()
        } else {
            val maxHeight = scope.f()
            val paddingValues = this.paddingValues
            // For example, 800 from scope.f() with paddingValues.d() of 24 and paddingValues.a()
            // of 48 gives 728, which the placeholder content receives.
            val imageHeight = maxHeight - paddingValues.d() - paddingValues.a()
            val companion = androidx.compose.ui.Modifier
            val scrollModifier = androidx.compose.foundation.layout.i.d(x0.c(companion, scrollState, false, null, false, 14),
                1.0f)
            val topPadding = paddingValues.d()
            val padding = 16f
            // The second value passed is d() plus 16, so a d() of 24 yields 40.
            val paddedModifier = androidx.compose.foundation.layout.g.i(scrollModifier, padding, topPadding + padding, padding, 154)
            val boxPolicy = G3.k_2.e(t4.b.a.a, false)
            val compositeKeyHash = composer.K()
            val localMap = composer.v()
            val materialized = androidx.compose.ui.e.c(paddedModifier, composer)
            val constructor = S4.g.a.b
            if (composer.E() == null) {
                DO.b.j()
            }
            composer.y()
            // The node is created through composer.s(constructor) when composer.C() is true and
            // reused through composer.c() otherwise.
            if (composer.C()) {
                composer.s(constructor)
            } else {
                composer.c()
            }
            t1.a(composer, boxPolicy, S4.g.a.f)
            t1.a(composer, localMap, S4.g.a.e)
            val setCompositeKeyHash = S4.g.a.g
            if (composer.C() || composer.q() != compositeKeyHash) {
                Am5.d_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            t1.a(composer, materialized, S4.g.a.d)
            val requestBuilder = Xt0.e.a()
            requestBuilder.b(imageUrl)
            val request = requestBuilder.a()
            val contentScale = Q4.j_2.a.d
            // A null description becomes an empty string here.
            val contentDescription = description.orEmpty()
            val imageModifier = m.g(androidx.compose.foundation.layout.i.e(companion, 1.0f), 2f, O3.i.b(6), true)
            composer.B(-633489646)
            val onImageStateChange = this.onImageStateChange
            val callbackChanged = composer.A(onImageStateChange)
            var cached = composer.q()
            // The mode 0 ValueMapper is rebuilt only when onImageStateChange changed or the slot
            // still holds the g4.j_2.a.a sentinel; otherwise the stored instance is reused.
            if (callbackChanged || cached == g4.j_2.a.a) {
                cached = ValueMapper(0, onImageStateChange)
                composer.G(cached)
            }
            @Suppress("UNCHECKED_CAST")
            val onStateChange = cached as Function1<Any?, Unit>
            composer.f()
            val placeholder = o4.b.c(1804617019, ImageHeightContent(imageHeight), composer)
            val overlayContent = this.overlayContent
            val errorContent = o4.b.c(2026528700, OO6.h(overlayContent, 1), composer)
            Vt0.g.c(request, contentDescription, null, imageModifier, onStateChange, placeholder, errorContent, null, contentScale, 0.0f, null, 0, composer, 102432776,
                0, 3716)
            composer.w()
            // Gradient box aligned to the bottom of the container
            val bottomModifier = (scope as G3.m).b(companion, t4.b.a.h)
            // The 0.7 and 1.0 stops share one token color, so over the 220 height below the color
            // shifts across the first 154 units and stays flat for the last 66.
            val gradientStops = listOf(
                Pair(0.0f, r0(NovaTokens.z.k2(composer))),
                Pair(0.7f, r0(NovaTokens.s.k2(composer))),
                Pair(1.0f, r0(NovaTokens.s.k2(composer))),
            )
            G3.k_2.a(androidx.compose.foundation.layout.i.g(androidx.compose.foundation.layout.i.e(m.i(bottomModifier,
                gradientStops, X0.a), 1.0f), 220f), composer, 0)
        }
    }
}
