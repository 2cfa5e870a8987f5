/*
 * Lays out a column holding a 16f spacer, a header row with one image, and a lazily built list.
 * The list's item content comes from SegmentListContent wrapping the screen state. Each node
 * follows the same sequence: y(), then s(constructor) or c() depending on O, then the measure
 * policy, locals, key hash and modifier set through t1.a. The dirty bits computed on entry also
 * decide whether the list content is rebuilt.
 */
package app.details

import G3.F0
import G3.t

import androidx.compose.foundation.layout.i

import g4.j_2
import g4.t1

import recompose.RecomposeLambda

import segmentlist.SegmentListContent

import segmentscreen.SegmentScreenState

import spacing.Spacers

import unnamed.ComposeRestartHelper

import z3.Z

/** Header image row followed by the lazily built segment list. */
fun SegmentContent(state: SegmentScreenState.Content, composer: j_2, changed: Int) {
    val restartComposer = composer.D(1255075714)
    // When bits 1 and 2 of changed are clear, A(state) supplies the state bits, 4 if it returns
    // true and 2 otherwise, ORed into changed. Otherwise changed is used as given.
    val dirty = if ((changed and 6) == 0) {
        (if (restartComposer.A(state)) 4 else 2) or changed
    } else {
        changed
    }
    // For example, changed 0 with A(state) false gives dirty 2, and 2 and 3 = 2, so when a() holds
    // only e() runs. With A(state) true, dirty is 4, 4 and 3 = 0, and the layout is built.
    if ((dirty and 3) == 2 && restartComposer.a()) {
        restartComposer.e()
    } else {
        val modifier = androidx.compose.ui.Modifier
        val columnModifier = i.d(modifier, 1.0f)
        val verticalArrangement = G3.e.e
        val horizontalAlignment = t4.b.a.n
        val columnPolicy = t.a(verticalArrangement, horizontalAlignment, restartComposer, 54)
        val columnKeyHash = restartComposer.P
        val columnLocals = restartComposer.Q()
        val columnMaterialized = androidx.compose.ui.e.c(columnModifier, restartComposer)
        val constructor = S4.g.a.b
        // Outer column node
        restartComposer.y()
        if (restartComposer.O) {
            restartComposer.s(constructor)
        } else {
            restartComposer.c()
        }
        val setMeasurePolicy = S4.g.a.f
        t1.a(restartComposer, columnPolicy, setMeasurePolicy)
        val setLocals = S4.g.a.e
        t1.a(restartComposer, columnLocals, setLocals)
        val setKeyHash = S4.g.a.g
        if (restartComposer.O || restartComposer.q() != columnKeyHash) {
            ComposeRestartHelper.applyKeyHash(columnKeyHash, restartComposer, columnKeyHash, setKeyHash)
        }
        val setModifier = S4.g.a.d
        t1.a(restartComposer, columnMaterialized, setModifier)
        // The same 16f is used for the spacer height call and as the first argument of the image's
        // padding call below.
        val padding = 16f
        Spacers.verticalSpace(i.g(modifier, padding), restartComposer)
        val rowModifier = i.e(modifier, 1.0f)
        val rowPolicy = F0.b(G3.e.a, t4.b.a.j, restartComposer, 0)
        val rowKeyHash = restartComposer.P
        val rowLocals = restartComposer.Q()
        val rowMaterialized = androidx.compose.ui.e.c(rowModifier, restartComposer)
        // Header row node
        restartComposer.y()
        if (restartComposer.O) {
            restartComposer.s(constructor)
        } else {
            restartComposer.c()
        }
        t1.a(restartComposer, rowPolicy, setMeasurePolicy)
        t1.a(restartComposer, rowLocals, setLocals)
        if (restartComposer.O || restartComposer.q() != rowKeyHash) {
            ComposeRestartHelper.applyKeyHash(rowKeyHash, restartComposer, rowKeyHash, setKeyHash)
        }
        t1.a(restartComposer, rowMaterialized, setModifier)
        val imageModifier = i.s(androidx.compose.foundation.layout.g.h(padding, 0.0f, 2, modifier), 72f)
        Z.a(
            X4.d_2.a(2131235099, 0, restartComposer), null, imageModifier, null, Q4.j_2.a.a, 0.0f, null,
            restartComposer, 25008, 104
        )
        // The order is row y(), image, this U(true), list, final U(true). The image sits between
        // the row's opening and this call, while the list comes after it.
        restartComposer.U(true)
        val listModifier = androidx.compose.foundation.layout.g.j(i.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 60f, 7)
        // The list content is rebuilt only when the state changes
        restartComposer.B(2035415140)
        // A value of 4, from A(state) or passed in by the caller, forces a new SegmentListContent.
        // With 2, the cached q() value is kept unless it still equals j_2.a.a.
        val stateChanged = (dirty and 0xe) == 4
        var content = restartComposer.q()
        if (stateChanged || content == j_2.a.a) {
            content = SegmentListContent(state, 17)
            restartComposer.G(content)
        }
        @Suppress("UNCHECKED_CAST")
        val listContent = content as Function1<Any?, Unit>
        restartComposer.U(false)
        H3.b.a(
            listModifier, null, null, false, verticalArrangement, horizontalAlignment, null, false, listContent,
            restartComposer, 221190, 206
        )
        restartComposer.U(true)
    }
    val scope = restartComposer.W()
    if (scope != null) {
        // The original changed, not dirty, is stored together with the state.
        scope.d = RecomposeLambda(changed, 4, state)
    }
}
