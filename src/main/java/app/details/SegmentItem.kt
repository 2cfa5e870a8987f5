/*
 * Builds one list item: a full-width column with a merged semantics block, holding the segment's
 * icon painted through SegmentPainters, then the title and subtitle text blocks. All content comes
 * from the single SegmentScreenState.Content in state, and itemScope is not read. As a result,
 * every call on one instance shows the same icon, title and subtitle. Both semantics lambdas are
 * created once and then reused from the composer slots.
 */
package app.details

import G3.t

import Z4.o_2

import androidx.compose.foundation.layout.i

import g4.j_2
import g4.t1

import imagesemantics.ImageSemanticsLambda

import itemsemantics.MergedSemanticsLambda

import keyhash.CompositeKeyHashHelper

import m5.h

import ru.sber.nova.composecore.utils.segment.SegmentPainters

import segmentscreen.SegmentScreenState

import texts.TextBlocks

import z3.Z

/** Item content of the segment list: icon, title and subtitle in a column. */
class SegmentItem(@JvmField val state: SegmentScreenState.Content) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as H3.c
        val composer = p2 as j_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.a()) {
            composer.e()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val fillModifier = i.d(modifier, 1.0f)
            composer.B(-319666417)
            var itemSemantics = composer.q()
            val empty = j_2.a.a
            // No input is compared here. The lambda is created only while q() still returns the
            // empty value, and is reused on later calls.
            if (itemSemantics == empty) {
                itemSemantics = MergedSemanticsLambda(13)
                composer.G(itemSemantics)
            }
            @Suppress("UNCHECKED_CAST")
            val itemSemanticsBlock = itemSemantics as Function1<Any?, Unit>
            composer.f()
            val columnModifier = o_2.b(fillModifier, itemSemanticsBlock, true)
            val horizontalAlignment = t4.b.a.n
            val columnPolicy = t.a(G3.e.e, horizontalAlignment, composer, 54)
            val keyHash = composer.K()
            val locals = composer.v()
            val materialized = androidx.compose.ui.e.c(columnModifier, composer)
            val constructor = S4.g.a.b
            // A null from E() ends the call with DO.b.j() and a NullPointerException before any
            // node is started.
            if (composer.E() == null) {
                DO.b.j()
                throw NullPointerException()
            }
            composer.y()
            if (composer.C()) {
                composer.s(constructor)
            } else {
                composer.c()
            }
            t1.a(composer, columnPolicy, S4.g.a.f)
            t1.a(composer, locals, S4.g.a.e)
            val setKeyHash = S4.g.a.g
            // This path uses C(), K() and v() and sets the key hash through
            // CompositeKeyHashHelper. The hash is set only when C() holds or when q() differs from
            // it.
            if (composer.C() || composer.q() != keyHash) {
                CompositeKeyHashHelper.setKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            t1.a(composer, materialized, S4.g.a.d)
            val imagePadding = 28f
            val imageModifier = androidx.compose.foundation.layout.g.j(
                modifier, imagePadding, 0.0f, imagePadding, 0.0f, 10
            )
            composer.B(-1139233791)
            var imageSemantics = composer.q()
            if (imageSemantics == empty) {
                imageSemantics = ImageSemanticsLambda(6)
                composer.G(imageSemantics)
            }
            @Suppress("UNCHECKED_CAST")
            val imageSemanticsBlock = imageSemantics as Function1<Any?, Unit>
            composer.f()
            // The column's semantics call passes true as its third argument, and this image call
            // passes false.
            val semanticImageModifier = o_2.b(imageModifier, imageSemanticsBlock, false)
            val segment = state
            Z.a(
                SegmentPainters.painterFor(segment.icon, composer), null, semanticImageModifier, null, null, 0.0f,
                null, composer, 48, 120
            )
            val textPadding = 24f
            val textModifier = androidx.compose.foundation.layout.g.j(
                modifier, textPadding, 0.0f, textPadding, 8f, 2
            )
            // The title builds on textModifier, so it gets the 24f and 8f from textModifier plus
            // another 24f from this call. The subtitle also starts from textModifier and adds 4f.
            val titleModifier = androidx.compose.foundation.layout.g.j(
                textModifier, 0.0f, textPadding, 0.0f, 0.0f, 13
            )
            val titleAlign = h(3)
            TextBlocks.titleText(segment.title, titleModifier, 0, titleAlign, null, composer, 48, 20)
            val subtitleModifier = androidx.compose.foundation.layout.g.h(0.0f, 4f, 1, textModifier)
            val subtitleAlign = h(3)
            TextBlocks.bodyText(segment.subtitle, subtitleModifier, 0, subtitleAlign, null, composer, 48, 20)
            composer.w()
        }
        return Unit
    }
}
