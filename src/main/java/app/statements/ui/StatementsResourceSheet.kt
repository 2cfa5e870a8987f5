/*
 * Renders a bottom sheet of statement resources with Compose: a titled filter area with a row of
 * toggles, and a lazy list built from the model's resource variants. renderResourceList passes
 * each entry to renderResource. renderResource draws hints, plain or expandable resource cells,
 * and collapsible headers, and calls itself for each header's children. Expanded state is
 * remembered separately at each call site, and the nested items of an expandable cell are fetched
 * through the provider callback when its block composes. When no list is given, a standalone hint
 * block is shown instead.
 */
@file:JvmName("StatementsResourceSheetKt")

package app.statements.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import collapse.Collapse
import header.ExpandableHeader
import hintitem.HintListItem
import listcell.ResourceListCell
import resourcecell.ExpandableResourceCell
import resourcecell.NestedResourceCell
import ru.sber.nova.composecore.sectionheader.base.SectionHeader
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.sber.nova.composecore.utils.segment.Text
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel.HintModel
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel.StatementsResourceModel
import segmentpairs.segmentPairsOf
import toggles.HorizontalToggleGroup
import toggles.ToggleModel

/**
 * Draws a section header, then a hint item only when hint is non-null, with no leading icon; a
 * null clarification is passed as empty text with isClarification set to false.
 */
@Composable
fun renderTitleWithHint(text: String, hint: HintModel?) {
    SectionHeader(SegmentTextUtils.toText(text))
    hint?.let { hintModel ->
        val clarification = hintModel.clarification
        HintListItem(
            title = SegmentTextUtils.toText(hintModel.title),
            clarification = SegmentTextUtils.toText(clarification ?: ""),
            isClarification = clarification != null,
            isIconLeading = false,
        )
    }
}

/**
 * Chooses what to draw from the resource variant. onClick receives ids as strings for both
 * top-level and nested cells. onResourceClick is called with a resource id to get the nested
 * models of an expandable cell, and is not used as a click handler. isFirst affects only Header
 * entries, where it sets the initial expanded state.
 */
@Composable
fun renderResource(
    resource: StatementsResourceBottomSheetModel.StatementsResource,
    onClick: (String) -> Unit,
    isFirst: Boolean = true,
    onResourceClick: ((id: String) -> List<StatementsResourceModel>)?
) {
    when (resource) {
        is StatementsResourceBottomSheetModel.StatementsResource.Hint -> {
            val clarification = resource.clarification
            val iconRes = resource.iconRes
            // A missing icon becomes resource id 0, always paired with isIconLeading false.
            HintListItem(
                title = SegmentTextUtils.toText(resource.title),
                modifier = Modifier.padding(top = 8.dp),
                clarification = SegmentTextUtils.toText(clarification ?: ""),
                isClarification = clarification != null,
                iconLeading = Image.ImageRes(resourceId = iconRes ?: 0),
                isIconLeading = iconRes != null,
            )
        }

        is StatementsResourceModel -> {
            // Only models without cardsModel are drawn; a model whose cardsModel is set produces
            // no UI in this branch.
            if (resource.cardsModel == null) {
                val badge = resource.badge
                val clarification = resource.clarification
                when (resource.isExpandable) {
                    false -> {
                        // For a non-expandable cell, an absent clarification or badge becomes an
                        // empty segment array. The badge's presence sets isAttentionNeeded, and a
                        // missing icon falls back to the client photo placeholder drawable.
                        ResourceListCell(
                            clarification = if (clarification != null) segmentPairsOf(clarification) else emptyArray(),
                            title = segmentPairsOf(resource.title),
                            photoSource = Image.ImageRes(
                                resourceId = resource.iconRes ?: R.drawable.client_photo_placeholder
                            ),
                            isAttentionNeeded = badge != null,
                            badgeText = if (badge != null) segmentPairsOf(badge) else emptyArray(),
                            isLoading = false,
                            onClick = {
                                onClick(resource.id.toString())
                            }
                        )
                    }

                    true -> {
                        // Each expandable cell keeps its own expanded flag, which starts false and
                        // is remembered at this position in the composition. The last lambda
                        // passed below writes to it.
                        val isExpanded = remember { mutableStateOf(false) }
                        ExpandableResourceCell(
                            if (clarification != null) segmentPairsOf(clarification) else emptyArray(),
                            segmentPairsOf(resource.title),
                            isExpanded.value,
                            Image.ImageRes(
                                resourceId = resource.iconRes ?: R.drawable.client_photo_placeholder
                            ),
                            Modifier,
                            0,
                            badge != null,
                            if (badge != null) segmentPairsOf(badge) else emptyArray(),
                            0,
                            0L,
                            false,
                            true,
                            {
                                // The cell's own click reports its id, while the expand toggle
                                // only updates isExpanded.
                                onClick(resource.id.toString())
                            },
                            { isExpanded.value = it }
                        )
                        // Collapse receives the negation of isExpanded, so a cell that has just
                        // appeared passes true here.
                        Collapse(!isExpanded.value, Modifier) {
                            Column {
                                if (onResourceClick != null) {
                                    // The provider is called on every recomposition of this block,
                                    // so its result is not kept between recompositions. A null
                                    // provider leaves the column empty. A nested click reports the
                                    // nested model's id, not the parent's.
                                    onResourceClick(resource.id).forEach {
                                        val nestedClarification = it.clarification
                                        val nestedIconRes = it.iconRes
                                        val nestedBadge = it.badge
                                        NestedResourceCell(
                                            SegmentTextUtils.toText(it.title),
                                            if (nestedClarification != null) SegmentTextUtils.toText(nestedClarification) else Text.SimpleText.EMPTY,
                                            Image.ImageRes(resourceId = nestedIconRes ?: 0),
                                            nestedClarification != null,
                                            nestedIconRes != null,
                                            null,
                                            0,
                                            if (nestedBadge != null) SegmentTextUtils.toText(nestedBadge) else Text.SimpleText.EMPTY,
                                            nestedBadge != null,
                                            0,
                                            0L,
                                            false,
                                            false,
                                            { onClick(it.id.toString()) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        is StatementsResourceBottomSheetModel.StatementsResource.Header -> {
            // The initial state is !isFirst. Children rendered below omit isFirst, so it defaults
            // to true and any nested Header starts with isExpanded false.
            val isExpanded = remember { mutableStateOf(!isFirst) }
            ExpandableHeader(
                title = SegmentTextUtils.toText(resource.title),
                isFirst = isFirst,
                onCollapseClick = { isExpanded.value = it },
            )
            Collapse(!isExpanded.value) {
                Column {
                    resource.resources.forEach {
                        // Children share the same onClick and provider, so clicks at any depth
                        // reach the same handlers.
                        renderResource(resource = it, onClick = onClick, onResourceClick = onResourceClick)
                    }
                }
            }
        }
    }
}

@Composable
fun renderResourceList(
    statementsResourceList: List<StatementsResourceBottomSheetModel.StatementsResource>?,
    hint: HintModel?,
    onResourceClick: (id: String) -> Unit,
    nestedResourcesProvider: ((id: String) -> List<StatementsResourceModel>)?,
) {
    when {
        // A null list falls through to the hint block. An empty list still takes this branch,
        // which gives an empty LazyColumn and no hint.
        statementsResourceList != null -> {
            LazyColumn {
                itemsIndexed(statementsResourceList) { index, resource ->
                    val isFirst = statementsResourceList.indexOfFirst {
                        it is StatementsResourceBottomSheetModel.StatementsResource.Header
                    } != index
                    renderResource(resource, onResourceClick, isFirst, nestedResourcesProvider)
                }
            }
        }

        else -> {
            // When hint is also null, nothing is drawn.
            hint?.let {
                renderHintBlock(it)
            }
        }
    }
}

@Composable
fun renderFilterSheet(
    modifier: Modifier,
    title: String,
    resourceFilters: List<StatementsResourceBottomSheetModel.ResourceFilter>,
    hint: HintModel?,
    onToggled: (Int, Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        renderTitleWithHint(
            text = title,
            hint = hint,
        )

        // The toggle models are rebuilt from resourceFilters on each recomposition and keep the
        // filter order, so the index passed to onToggled matches the filter's position in
        // resourceFilters.
        val toggles = resourceFilters.map { ToggleModel(it.title) }.toMutableStateList()
        // The selection is remembered across recompositions and starts with index 0 selected. It
        // is handed to the group together with maxSelectedCount 1.
        val selectedIndices = remember { mutableStateListOf(0) }
        HorizontalToggleGroup(
            toggles,
            Modifier.padding(start = 16.dp, top = 16.dp),
            selectedIndices = selectedIndices,
            maxSelectedCount = 1,
            fillWidth = true,
            onToggled = onToggled,
        )

        // Content supplied by the caller follows the toggles inside the same full-width column.
        content()
    }
}

/**
 * Unlike renderTitleWithHint, this always shows a leading icon from a fixed drawable and adds 8 dp
 * of top padding.
 */
@Composable
fun renderHintBlock(hint: HintModel) {
    val clarification = hint.clarification
    HintListItem(
        title = SegmentTextUtils.toText(hint.title),
        modifier = Modifier.padding(top = 8.dp),
        clarification = SegmentTextUtils.toText(clarification ?: ""),
        isClarification = clarification != null,
        iconLeading = Image.ImageRes(
            resourceId = R.drawable.frame_100645
        ),
        isIconLeading = true,
    )
}
