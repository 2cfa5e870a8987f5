/*
 * Builds an expense card section in a fixed order. It first turns the inputs into a dirty mask,
 * then either skips all work or fills defaults and recomputes its stored values. Those values are
 * an effect block for the list state, a Boolean reveal flag, a target, a semantics block and the
 * row content. It then emits one layout node on the modifier chain and hands the row content and
 * the current state to H3.b.b. At the end it stores a CardSectionRestarter on the scope returned
 * by composer.W(), when that scope is non-null.
 */
package app.expenses.compose

import H3.E
import androidx.compose.ui.Modifier
import expensecards.CardRowContent
import expensecards.CardSectionRestarter
import expensemodels.ExpenseUiModels
import g4.t1
import kotlinx.coroutines.CoroutineScope
import targets.TargetFactory
import text.StringBuilderStarterAlt
import unnamed.KeyHashUpdater
import y4.z

fun ExpenseCardSection(
    modifier: Modifier,
    data: ExpenseUiModels.Cards,
    state: H3.A,
    onCardClick: Function1<*, *>,
    parentComposer: g4.j_2,
    changed: Int
) {
    val composer = parentComposer.D(-732543591)
    // Bits 0x2 and 0x4 are always forced on. Each later block fills a parameter's slot only when
    // the caller's changed value left it empty. For example, data adds 32 when composer.A(data)
    // returns true and 16 otherwise.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.A(data)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.r(onCardClick)) 2048 else 1024)
    }
    val currentModifier: Modifier
    val currentState: H3.A
    // Skipping needs bit 0 clear and the masked value 0x492. Example: with changed 0, data
    // reporting 16 and onCardClick reporting 1024, dirty is 6|16|0x80|1024 = 1174; masked with
    // 0x493 that gives 1170, so the body is skipped if composer.a() is true.
    if ((dirty and 0x493) == 1170 && composer.a()) {
        composer.e()
        currentModifier = modifier
        currentState = state
    } else {
        composer.t0()
        val empty = g4.j_2.a.a
        val defaultsDirty: Int
        // With bit 0 of changed set and composer.d0() false, the caller's modifier and state are
        // kept. Otherwise the plain Modifier and the state from E.a are used. Both paths clear the
        // 0x380 slot.
        if ((changed and 1) != 0 && !composer.d0()) {
            composer.e()
            defaultsDirty = dirty and 0x380.inv()
            currentModifier = modifier
            currentState = state
        } else {
            currentModifier = Modifier
            currentState = E.a(0, 0, 3, composer)
            defaultsDirty = dirty and 0x380.inv()
        }
        composer.V()
        val items = data.items
        composer.B(792041)
        val stateChanged = composer.A(currentState)
        // The PrefetchLambda is recreated only when the state reports a change or nothing is
        // stored yet. As long as the state stays the same, g4.P.d receives the same block instance
        // together with items.
        var scrollEffect = composer.q()
        if (stateChanged || scrollEffect === empty) {
            scrollEffect = PrefetchLambda(currentState)
            composer.G(scrollEffect)
        }
        val effectBlock = scrollEffect as suspend CoroutineScope.() -> Unit
        composer.U(false)
        g4.P.d(composer, items, effectBlock)
        composer.B(794490)
        // The reveal flag is created once, starting false. No change check guards it, so it
        // survives every recomposition.
        var revealedValue = composer.q()
        if (revealedValue === empty) {
            revealedValue = Fk5.q.m(false)
            composer.G(revealedValue)
        }
        val isRevealed = revealedValue as g4.o0<Boolean>
        val targetValue = StringBuilderStarterAlt.rememberedAfterGroup(796405, composer, false)
        val target = (if (targetValue === empty) TargetFactory.create(composer) else targetValue) as z
        composer.U(false)
        val clickLabel = E0.a.p(2132034222, composer)
        val description = E0.a.p(2132024928, composer)
        val tagModifier = androidx.compose.foundation.layout.g.j(currentModifier, 16f, 0.0f, 0.0f, 12f, 6)
        // While the flag is false, collapsed is true, and it is passed along with the semantics
        // block into Z4.o_2.b.
        val collapsed = !isRevealed.value
        composer.B(806813)
        // Both operands are evaluated, as the composer records every changed() call
        val labelsChanged = composer.A(description) or composer.A(clickLabel)
        var semantics = composer.q()
        // The semantics block is rebuilt when either resolved string changes. It is InjectorSetup
        // kind 0, with the description in the state field and the click label in the label field.
        if (labelsChanged || semantics === empty) {
            semantics = InjectorSetup(0, description, clickLabel, target, isRevealed)
            composer.G(semantics)
        }
        val semanticsBlock = semantics as Function1<*, *>
        composer.U(false)
        val revealModifier = Z4.o_2.b(tagModifier, semanticsBlock, collapsed)

        val measurePolicy = G3.k_2.e(t4.b.a.a, false)
        val compositeKeyHash = composer.P
        val localMap = composer.Q()
        val materializedModifier = androidx.compose.ui.e.c(revealModifier, composer)
        val nodeFactory = S4.g.a.b
        composer.y()
        if (composer.O) {
            composer.s(nodeFactory)
        } else {
            composer.c()
        }
        t1.a(composer, measurePolicy, S4.g.a.f)
        t1.a(composer, localMap, S4.g.a.e)
        val setKeyHash = S4.g.a.g
        // The key hash is written either when a new node is being inserted (composer.O) or when
        // the stored value differs from composer.P.
        if (composer.O || composer.q() != compositeKeyHash) {
            KeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        t1.a(composer, materializedModifier, S4.g.a.d)

        val arrangement = G3.e.a
        val alignment = t4.b.a.k
        composer.B(362117361)
        // The row content is rebuilt when onCardClick reported 2048 or data reported 32 in the
        // mask after defaults. A change to only the state or the reveal flag does not rebuild it.
        val contentChanged = (defaultsDirty and 0x1c00) == 2048 || (defaultsDirty and 0x70) == 32
        var rowContent = composer.q()
        if (contentChanged || rowContent === empty) {
            val content = CardRowContent(data, target, onCardClick, isRevealed, 1)
            composer.G(content)
            rowContent = content
        }
        val rowBlock = rowContent as Function1<*, *>
        composer.U(false)
        H3.b.b(null, currentState, null, false, arrangement, alignment, null, false, rowBlock, composer, 221184, 205)
        composer.U(true)
    }
    // The restarter receives the resolved modifier and state, so a restart reuses the defaults
    // chosen here, but it passes the caller's original changed value.
    val scope = composer.W()
    if (scope != null) {
        scope.d = CardSectionRestarter(currentModifier, data, currentState, onCardClick, changed)
    }
}
