/*
 * Emits a layout block for a VisibilityState: an outer container built with spacing 8, then one
 * inner container of the same setup for each row. ContentItemViews draws each item, and only
 * selectable items receive onAction. Every composer.B call is matched by a later composer.f in the
 * same scope, and each container's setup ends with an f and w pair. The calls must stay balanced
 * and in order when this is edited.
 */
package app.ui.visibility

import applier.ApplierErrors
import composition.CompositionHelpers
import content.ContentItem
import content.SelectedProduct
import content.VisibilityState
import common.ToStringHelper

/**
 * Body of the animated block: a column with 8 spacing that holds one column per row
 * of [VisibilityState.rows], each showing its items.
 */
class AnimatedVisibilityContent(
    @JvmField val state: VisibilityState,
    @JvmField val onAction: (SelectedProduct) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as g4.j_2
        val spacing = G3.e.g(8)
        val modifier = androidx.compose.ui.Modifier
        val alignment = t4.b.a.m
        val measurePolicy = G3.t.a(spacing, alignment, composer, 6)
        val keyHash = composer.K()
        val localMap = composer.v()
        val materialized = androidx.compose.ui.e.c(modifier, composer)
        val factory = S4.g.a.b
        // A null result from composer.E() reports an invalid applier and throws, so setup never
        // continues without it.
        if (composer.E() == null) {
            ApplierErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.y()
        // C() decides between s() with the node factory and c(). The same choice is repeated for
        // every row.
        if (composer.C()) {
            composer.s(factory as Function0<*>)
        } else {
            composer.c()
        }
        g4.t1.a(composer, measurePolicy, S4.g.a.f as Function2<Any?, Any?, Unit>)
        g4.t1.a(composer, localMap, S4.g.a.e as Function2<Any?, Any?, Unit>)
        val setKeyHash = S4.g.a.g
        // The key hash is updated when C() is true or when q() differs from the hash read at the
        // start of this block.
        if (composer.C() || composer.q() != keyHash) {
            CompositionHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        g4.t1.a(composer, materialized, S4.g.a.d as Function2<Any?, Any?, Unit>)
        composer.B(-1010571982)
        // Rows are emitted in list order. An empty rows list emits only the outer container.
        for (row in state.rows) {
            val rowModifier = androidx.compose.ui.Modifier
            val rowMeasurePolicy = G3.t.a(G3.e.c, alignment, composer, 0)
            val rowKeyHash = composer.K()
            val rowLocalMap = composer.v()
            val rowMaterialized = androidx.compose.ui.e.c(rowModifier, composer)
            val rowFactory = S4.g.a.b
            if (composer.E() == null) {
                ApplierErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.y()
            if (composer.C()) {
                composer.s(rowFactory as Function0<*>)
            } else {
                composer.c()
            }
            g4.t1.a(composer, rowMeasurePolicy, S4.g.a.f as Function2<Any?, Any?, Unit>)
            g4.t1.a(composer, rowLocalMap, S4.g.a.e as Function2<Any?, Any?, Unit>)
            val rowSetKeyHash = S4.g.a.g
            if (composer.C() || composer.q() != rowKeyHash) {
                CompositionHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
            }
            g4.t1.a(composer, rowMaterialized, S4.g.a.d as Function2<Any?, Any?, Unit>)
            composer.B(-653654278)
            for (item in row) {
                // Each item kind has its own B key around its call. Any other ContentItem subtype
                // throws, so a new subtype needs its own branch here.
                when (item) {
                    is ContentItem.Plain -> {
                        composer.B(648902649)
                        ContentItemViews.plainItem(null, item, composer, 0)
                        composer.f()
                    }
                    is ContentItem.Selectable -> {
                        composer.B(648905484)
                        ContentItemViews.selectableItem(null, item, onAction, composer, 0)
                        composer.f()
                    }
                    else -> throw ToStringHelper.noWhenBranchMatched(648900337, composer)
                }
            }
            // This f and w pair ends each row, the same way the pair after the loop ends the outer
            // block.
            composer.f()
            composer.w()
        }
        composer.f()
        composer.w()
        return Unit
    }
}
