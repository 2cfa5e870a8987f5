/*
 * Builds, inside an animated-visibility scope, a padded column with rounded corners that shows a
 * title followed by one row for each activity item in itemsState. The column node is opened by
 * hand on the composer. Its measure policy, composition locals, key hash and modifier are set
 * first, then the children are composed and the node is closed. The start and end calls must
 * therefore stay paired and in this order. Each row gets a remembered click action built from the
 * click handler and that row's item.
 */
package obladex.widget

import actions.DispatchingAction
import activityactions.ActivityItemActions
import alignment.Alignment
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import applier.invalidApplier
import keyhash.CompositeKeyHashUpdater
import layout.Arrangement
import layout.columnMeasurePolicy
import novatext.NovaTextView
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.activities.v2.OblaDexV2WidgetItemModel
import runtime.ComposeUpdater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import shape.roundedCornerShape
import uinode.ComposeUiNode
import visibility.AnimatedVisibilityScope

internal class ActivitiesWidgetContent(
    private val modifier: Modifier,
    private val itemsState: MutableState<List<OblaDexV2WidgetItemModel>>,
    private val itemClickHandler: ActivityItemActions,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val spacing = 8.dp
        val columnModifier = modifier
            .padding(start = spacing, end = spacing, bottom = spacing)
            .animateContentSize()
            .background(NovaTokens.surfaceColor(composer), roundedCornerShape(20))
        // узел колонки: политика измерения, локали композиции и модификатор
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.e.c(columnModifier, composer)
        val constructor = ComposeUiNode.Constructor
        // This branch is reached only when the composer has no applier, which the node operations
        // below require.
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is created; on recomposition the existing node is reused
        // and only the setters below update it.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on insertion, or when it differs from the remembered value,
        // which avoids redundant updates.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            CompositeKeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
        // заголовок виджета
        NovaTextView(
            SegmentTextUtils.fromResource(R.string.semp_status_activities_widget_title),
            Modifier.padding(top = spacing, bottom = spacing),
            0,
            null,
            false,
            0,
            null,
            composer,
            0,
        )
        // The replace group around the list lets the number of rows change between recompositions;
        // it is closed after the loop.
        composer.startReplaceGroup(2130524750)
        // список элементов виджета
        itemsState.value.forEachIndexed { index, item ->
            val itemModifier = Modifier.padding(bottom = spacing)
            // This is true for every row except the last: with three items, indices 0 and 1 get
            // true and index 2 gets false.
            val isTopDivider = index < itemsState.value.lastIndex
            composer.startReplaceGroup(1790370680)
            val changedKeys = composer.changedInstance(itemClickHandler) or composer.changedInstance(item)
            var remembered = composer.rememberedValue()
            // The click action is rebuilt only when the handler or item instance has changed or
            // nothing has been remembered yet, so unchanged rows keep the same lambda instance.
            if (changedKeys || remembered === Composer.Empty) {
                remembered = DispatchingAction(11, itemClickHandler, item)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = remembered as () -> Unit
            composer.endReplaceGroup()
            SempActivityWidgetItemComposable(itemModifier, item, isTopDivider, clickAction, composer, 6)
        }
        composer.endReplaceGroup()
        // Closes the column node opened by startReusableNode, which makes the title and rows its
        // children.
        composer.endNode()
    }
}
