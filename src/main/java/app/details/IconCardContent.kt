/*
 * Supplies a card body that embeds a plain Android ImageView. The background and icon colours are
 * read from SegmentColors, and a ResourceImageFactory is cached on the icon name and both colours.
 * That Context-to-View function goes to the view-interop call with a full-width modifier padded by
 * 32f. The resulting ImageView shows the drawable that DrawableProvider builds from the same three
 * values.
 */
package app.details

import A4.t0

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.i

import colors.SegmentColors

import g4.j_2

/** Card content that hosts the icon view inside a padded full-width area. */
class IconCardContent(@JvmField val iconName: String) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cardScope = p1 as G3.v
        val composer = p2 as j_2
        val changed = (p3 as Number).toInt()
        // For example, changed 16 gives 16 and 0x11 = 16, so if a() holds, only e() runs. Changed
        // 17 gives 17, fails the test and builds the view.
        if ((changed and 0x11) == 16 && composer.a()) {
            composer.e()
        } else {
            val backgroundColor = t0.N(SegmentColors.background)
            val iconColor = t0.N(SegmentColors.icon)
            val modifier = androidx.compose.foundation.layout.g.f(i.d(androidx.compose.ui.Modifier, 1.0f), 32f)
            // The view factory is recreated when the name or a colour changes
            composer.B(1789773625)
            val name = iconName
            // Kotlin's Boolean or evaluates every operand, so all three checks run even when an
            // earlier one is already true.
            val inputsChanged = composer.A(name) or composer.j(iconColor) or composer.j(backgroundColor)
            var factory = composer.q()
            if (inputsChanged || factory == j_2.a.a) {
                factory = ResourceImageFactory(name, iconColor, backgroundColor)
                composer.G(factory)
            }
            @Suppress("UNCHECKED_CAST")
            val viewFactory = factory as Function1<Context, View>
            composer.f()
            androidx.compose.ui.viewinterop.a.a(viewFactory, modifier, null, composer, 48, 4)
        }
        return Unit
    }
}
