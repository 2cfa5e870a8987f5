package app.insurance.coverage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import compound.ActionInterface
import compound.InsuranceItem
import kotlinx.collections.immutable.ImmutableList
import listrender.CompoundRenderer

/** The coverage list's rows: each of [items] drawn by [compoundRenderer], a press on it handing its action to [actionListener]. */
fun LazyListScope.InsuranceItemsList(
    items: ImmutableList<InsuranceItem>,
    compoundRenderer: CompoundRenderer,
    actionListener: (ActionInterface) -> Unit,
) {
    items(items) { item ->
        compoundRenderer.render(item) { action -> (action as? ActionInterface)?.let(actionListener) }
    }
}
