/*
 * Emits three composable layouts directly through a Composer: a clickable image banner with a
 * label on top, a card holding an info row, a lazy package list and an optional footer, and the
 * info row itself with an optional badge icon beside two stacked labels. Each function opens a
 * restart group and merges the caller's changed bits with its own comparisons into a dirty mask.
 * When that mask reports every compared parameter unchanged and the composer is skipping, the body
 * is skipped; otherwise layout nodes are emitted. Afterwards each stores a restart block with its
 * arguments so it can be re-run alone. ServicePackagesDivider calls InfoRow inside its card, and
 * click, list and footer lambdas live in remembered slots that are rebuilt only when their
 * captured inputs change.
 */
package app.compose2

import alignment.Placement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.i
import androidx.compose.ui.Modifier
import banner.ProgressBannerUpdate
import clipping.Clips
import errors.ComposeErrors
import eventforwarding.EventForwarder
import graphics.ColorDefaults
import groups.GroupEnds
import imageloading.AsyncImages
import images.ImageRequest
import keys.KeyHashUpdates
import lambdas.ComposableLambdas
import layout.BoxLayout
import layout.ColumnLayouts
import layout.ColumnScopeHolder
import layout.DividerScope
import layout.Spacing
import layout.StackLayouts
import lazy.LazyLists
import listcontent.ServicePackageItems
import material.IconComponents
import material.OutlinedTextFieldComposable
import measure.ContentScale
import node.ComposeNode
import packagecolors.PackageColor
import packagecolors.PackageColorLocals
import packagefooter.PackageFooters
import packageui.ClickModifiers
import packageui.DividerLayouts
import resources.Painters
import restart.RestartLambda
import runtime.ComposeUpdater
import androidx.compose.runtime.Composer
import servicepackages.LabelContent
import servicepackages.ProgressState
import servicepackages.ServiceEvent
import servicepackages.ServicePackageBadge
import servicepackages.ServicePackagesState2
import shadow.ShapeModifier
import shapes.RoundedShapes
import unnamed.CompositeKeys

// ──────────────────── Progress banner ────────────────────

fun ProgressBanner(
    modifier: Modifier,
    state: ProgressState,
    onClick: (ServiceEvent) -> Unit,
    composer: Composer,
    changed: Int
) {
    val k_ = composer.startRestartGroup(1460122298)
    // Or-ing in 6 fills the first parameter's two bits whatever the caller passed, so (dirty and
    // 3) is always 2 and the modifier is never compared. State is then recorded as 32 changed or
    // 16 same, and onClick as 256 or 128, but only when the caller left those bits zero.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (k_.changed(state)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (k_.changedInstance(onClick)) 256 else 128
    }
    val usedModifier: Modifier
    // 0x93 keeps the low bits plus the "same" bits for state and onClick, so it equals 146
    // (2+16+128) only when both are unchanged. Example: with state the same and onClick changed,
    // dirty holds 2|16|256, the mask gives 18, and the body runs.
    if ((dirty and 0x93) == 146 && k_.skipping) {
        k_.skipToGroupEnd()
        // The skip path hands the caller's modifier to the restart block, while the emitting path
        // hands over the bare Modifier.
        usedModifier = modifier
    } else {
        val base = Modifier
        val sized = i.u(base, 143f, 156f)
        k_.startReplaceGroup(-2042160573)
        // This is true when dirty records state as changed (masked 32) or onClick as changed
        // (masked 256). In that case the remembered click lambda is replaced.
        val invalid = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var clickAction = k_.rememberedValue()
        // Composer.Empty means nothing has been stored in this slot yet. The click lambda is
        // therefore built on first composition and reused afterwards, so the clickable modifier
        // keeps the same instance until state or onClick changes.
        if (invalid || clickAction === Composer.Empty) {
            clickAction = ProgressBannerLambda(0, onClick, state)
            k_.updateRememberedValue(clickAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onBannerClick = clickAction as Function0<Unit>
        k_.endGroup(false)
        val clickable = ClickModifiers.clickableArea(sized, onBannerClick, 0)
        // The color comes from the map supplied through PackageColorLocals.colors. getValue throws
        // if the map has no ProgressBannerPlaceholder entry.
        val colorKey = PackageColor.ProgressBannerPlaceholder
        @Suppress("UNCHECKED_CAST")
        val background = (k_.consume(PackageColorLocals.colors) as Map<PackageColor, ColorDefaults>)
            .getValue(colorKey).value
        // The same 12f radius shapes both the card background and the image clip, so their corners
        // line up.
        val radius = 12f
        val card = clickable.background(background, RoundedShapes.rounded(radius))
        val boxPolicy = StackLayouts.measurePolicy(Placement.boxAlignment, false)
        val keyHash = k_.keyHash
        val locals = k_.currentLocals()
        val materialized = androidx.compose.ui.e.c(card, k_)
        val factory = ComposeNode.constructor
        k_.startNode()
        // On first insertion a new node is created from the factory; otherwise the node already at
        // this position is reused. The updates that follow push the measure policy, locals, key
        // hash and modifier onto that node.
        if (k_.isInserting) {
            k_.createNode(factory)
        } else {
            k_.useNode()
        }
        ComposeUpdater.update(k_, boxPolicy, ComposeNode.setMeasurePolicy)
        ComposeUpdater.update(k_, locals, ComposeNode.setLocalMap)
        val setKeyHash = ComposeNode.setCompositeKeyHash
        // The composite key hash is written only on insertion or when the stored value differs
        // from the current hash.
        if (k_.isInserting || k_.rememberedValue() != keyHash) {
            CompositeKeys.updateKeyHash(keyHash, k_, keyHash, setKeyHash)
        }
        ComposeUpdater.update(k_, materialized, ComposeNode.setModifier)
        val boxScope = androidx.compose.foundation.layout.d_2.a
        val imageModifier = Clips.clip(i.d(base, 1.0f), RoundedShapes.rounded(radius))
        val requestBuilder = ImageRequest.Builder()
        // The image request is rebuilt on every run of this branch, with state.image as its data.
        requestBuilder.data = state.image
        AsyncImages.AsyncImage(
            requestBuilder.build(), null, imageModifier, null, null, null, ContentScale.standard, 0.0f, null, 0,
            k_, 1572920, 952
        )
        val labelModifier = androidx.compose.foundation.layout.g.f(boxScope.b(base, Placement.labelAlignment), radius)
        val label = state.label
        val labelColor = label.color.resolve(0, k_)
        OutlinedTextFieldComposable.render(
            label.text, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
            label.style, k_, 0, 3120, 55288
        )
        // This closes the box node opened by startNode, after the image and label have been
        // emitted into it.
        k_.endGroup(true)
        usedModifier = base
    }
    val scope = k_.endRestartGroup()
    // When a scope is returned, its block re-invokes ProgressBanner with the captured modifier,
    // state, onClick and the original changed bits.
    if (scope != null) {
        scope.block = ProgressBannerUpdate(usedModifier, state, onClick, changed)
    }
}

// ──────────────────── Services divider row ────────────────────

fun ServicePackagesDivider(
    state: ServicePackagesState2,
    onEvent: (ServiceEvent) -> Unit,
    composer: Composer,
    changed: Int
) {
    val k_ = composer.startRestartGroup(-557072209)
    // State is recorded in the low bits as 4 changed or 2 same, unless the caller already set
    // those bits.
    val dirty = if ((changed and 6) == 0) (if (k_.changed(state)) 4 else 2) or changed else changed
    // Skip only when neither the state nor the event handler changed
    if (((if ((changed and 0x30) == 0) dirty or (if (k_.changedInstance(onEvent)) 32 else 16) else dirty) and 0x13) == 18 &&
        k_.skipping
    ) {
        // 0x13 keeps the state bits plus onEvent's "same" bit 16, and 18 = 2+16. Example: if
        // onEvent changed, it contributes 32, which the mask drops, so the result is 2 and the
        // body runs.
        k_.skipToGroupEnd()
    } else {
        DividerLayouts.ServicePackagesDividerLayout(
            null, state.dividerVisible,
            ComposableLambdas.rememberLambda(344965135, { _: DividerScope, inner: Composer, innerChanged: Int ->
                if ((innerChanged and 0x11) == 16 && inner.skipping) {
                    inner.skipToGroupEnd()
                } else {
                    val base = Modifier
                    val fullWidth = i.e(base, 1.0f)
                    val padded = androidx.compose.foundation.layout.g.e(
                        fullWidth,
                        DividerLayouts.dividerPadding(state.elevated, state.dividerVisible, 0.0f, inner, 0, 4)
                    )
                    val spacing = 16f
                    val horizontal = androidx.compose.foundation.layout.g.h(spacing, 0.0f, 2, padded)
                    // The shadow is always applied; its elevation is 2f when state.elevated and 0f
                    // otherwise.
                    val elevation = if (state.elevated) 2f else 0f
                    val radius = 12f
                    val card = androidx.compose.foundation.layout.g.h(
                        0.0f, spacing, 1,
                        ShapeModifier.shadow(horizontal, elevation, RoundedShapes.rounded(radius), 4).background(
                            state.backgroundColor.resolve(0, inner),
                            RoundedShapes.rounded(radius)
                        )
                    )
                    val columnPolicy = ColumnLayouts.columnPolicy(
                        Spacing.spacedBy(spacing), Placement.columnAlignment, inner, 6
                    )
                    val keyHash = inner.compoundKeyHash
                    val locals = inner.compositionLocals
                    val materialized = androidx.compose.ui.e.c(card, inner)
                    val factory = ComposeNode.constructor
                    // Without an applier, ComposeErrors.invalidApplier is called and a
                    // NullPointerException is thrown, so no node is emitted.
                    if (inner.applier == null) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    inner.startNode()
                    if (inner.inserting) {
                        inner.createNode(factory)
                    } else {
                        inner.useNode()
                    }
                    // The column spaces its children 16f apart: the info row, the list and the
                    // footer when present.
                    ComposeUpdater.update(inner, columnPolicy, ComposeNode.setMeasurePolicy)
                    ComposeUpdater.update(inner, locals, ComposeNode.setLocalMap)
                    val setKeyHash = ComposeNode.setCompositeKeyHash
                    if (inner.inserting || inner.rememberedValue() != keyHash) {
                        KeyHashUpdates.update(keyHash, inner, keyHash, setKeyHash)
                    }
                    ComposeUpdater.update(inner, materialized, ComposeNode.setModifier)
                    val rowModifier = androidx.compose.foundation.layout.g.h(spacing, 0.0f, 2, base)
                    // Passing 6 fills InfoRow's modifier bits, so only title, subtitle and badge
                    // are compared there.
                    InfoRow(rowModifier, state.title, state.subtitle, state.badge, inner, 6)
                    val listModifier = i.e(base, 1.0f)
                    val contentPadding = androidx.compose.foundation.layout.g.b(spacing, 0.0f, spacing, 2, 2)
                    val itemSpacing = Spacing.spacedBy(8f)
                    inner.startReplaceGroup(1324548225)
                    // This compares state and onEvent directly against the slot table rather than
                    // using dirty bits, and rebuilds the item lambda when either differs.
                    val invalid = inner.changed(state) or inner.changed(onEvent)
                    var items = inner.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || items === empty) {
                        items = ServicePackageItems(2, state, onEvent)
                        inner.updateRememberedValue(items)
                    }
                    val listContent = items as Function1<*, *>
                    inner.endReplaceGroup()
                    // The list fills the width and places its items 8f apart, with the remembered
                    // item lambda supplying the content.
                    LazyLists.lazyColumn(
                        listModifier, null, contentPadding, false, itemSpacing, null, null, false, listContent,
                        inner, 24582, 234
                    )
                    // The footer branch is wrapped in its own replace group so a null footer and a
                    // present one occupy a consistent slot layout.
                    inner.startReplaceGroup(1324554757)
                    val footer = state.footer
                    if (footer != null) {
                        val inset = 0f
                        inner.startReplaceGroup(1286302280)
                        val eventChanged = inner.changed(onEvent)
                        var forward = inner.rememberedValue()
                        // The forwarder captures only onEvent, so a new footer alone does not
                        // rebuild it.
                        if (eventChanged || forward === empty) {
                            forward = EventForwarder(1, onEvent)
                            inner.updateRememberedValue(forward)
                        }
                        val onFooterEvent = forward as Function1<*, *>
                        inner.endReplaceGroup()
                        PackageFooters.PackageFooter(footer, inset, onFooterEvent, inner, 48, 0)
                    }
                    inner.endReplaceGroup()
                    // Both replace groups are closed before endNode ends the column node.
                    inner.endNode()
                }
                Unit
            }, k_),
            k_, 384
        )
    }
    val scope = k_.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(changed, state, onEvent, 1)
    }
}

// ──────────────────── Info rows ────────────────────

fun InfoRow(
    modifier: Modifier,
    left: LabelContent?,
    right: LabelContent?,
    badge: ServicePackageBadge?,
    composer: Composer,
    changed: Int
) {
    val k_ = composer.startRestartGroup(2047608275)
    // The dirty bits record modifier as 4/2, left as 32/16, right as 256/128 and badge as
    // 2048/1024 (changed/same). Each parameter is compared only when the caller left its pair of
    // bits zero.
    var dirty = if ((changed and 6) == 0) (if (k_.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (k_.changed(left)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (k_.changed(right)) 256 else 128
    }
    if (((if ((changed and 0xc00) == 0) dirty or (if (k_.changed(badge)) 2048 else 1024) else dirty) and 0x493) == 1170 &&
        k_.skipping
    ) {
        // 0x493 masked to 1170 (2+16+128+1024) means all four parameters are the same. Example: a
        // changed badge sets 2048, which the mask drops, leaving 146, so the body runs.
        k_.skipToGroupEnd()
    } else {
        val fullWidth = i.e(modifier, 1.0f)
        val verticalAlignment = Placement.rowAlignment
        // The row's children are spaced 12f apart and aligned vertically by
        // Placement.rowAlignment, inside a full-width modifier.
        val rowPolicy = BoxLayout.rowPolicy(Spacing.spacedBy(12f), verticalAlignment, k_, 54)
        val keyHash = k_.keyHash
        val locals = k_.currentLocals()
        val materialized = androidx.compose.ui.e.c(fullWidth, k_)
        val factory = ComposeNode.constructor
        k_.startNode()
        if (k_.isInserting) {
            k_.createNode(factory)
        } else {
            k_.useNode()
        }
        val setMeasurePolicy = ComposeNode.setMeasurePolicy
        ComposeUpdater.update(k_, rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNode.setLocalMap
        ComposeUpdater.update(k_, locals, setLocalMap)
        val setKeyHash = ComposeNode.setCompositeKeyHash
        if (k_.isInserting || k_.rememberedValue() != keyHash) {
            CompositeKeys.updateKeyHash(keyHash, k_, keyHash, setKeyHash)
        }
        val setModifier = ComposeNode.setModifier
        ComposeUpdater.update(k_, materialized, setModifier)
        val rowScope = ColumnScopeHolder
        k_.startReplaceGroup(1611212362)
        // The icon sits in its own replace group, so adding or removing a badge does not shift the
        // slots of the text column.
        if (badge != null) {
            IconComponents.icon(
                Painters.painterResource(badge.icon, 0, k_), null, null, badge.tint.resolve(0, k_), k_, 48, 4
            )
        }
        k_.endGroup(false)
        // Weight 1.0f with fill true makes the text column take the row width left after the icon.
        val textModifier = rowScope.weight(1.0f, Modifier, true)
        val columnPolicy = ColumnLayouts.columnPolicy(Spacing.spacedBy(4f), Placement.columnAlignment, k_, 6)
        val textKeyHash = k_.keyHash
        val textLocals = k_.currentLocals()
        val textMaterialized = androidx.compose.ui.e.c(textModifier, k_)
        // The second node reuses the row's factory and setter references, but has its own key
        // hash, locals and modifier.
        k_.startNode()
        if (k_.isInserting) {
            k_.createNode(factory)
        } else {
            k_.useNode()
        }
        ComposeUpdater.update(k_, columnPolicy, setMeasurePolicy)
        ComposeUpdater.update(k_, textLocals, setLocalMap)
        if (k_.isInserting || k_.rememberedValue() != textKeyHash) {
            CompositeKeys.updateKeyHash(textKeyHash, k_, textKeyHash, setKeyHash)
        }
        ComposeUpdater.update(k_, textMaterialized, setModifier)

        // Each label renders only when non-null, inside its own replace group, using the label's
        // text and style and its color resolved through the composer.
        k_.startReplaceGroup(-449767444)
        if (left != null) {
            val color = left.color.resolve(0, k_)
            val style = left.style
            OutlinedTextFieldComposable.render(
                left.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, k_,
                0, 0, 65530
            )
        }
        k_.endGroup(false)

        k_.startReplaceGroup(-449760203)
        if (right != null) {
            val color = right.color.resolve(0, k_)
            val style = right.style
            OutlinedTextFieldComposable.render(
                right.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, k_,
                0, 0, 65530
            )
        }
        // Closes the replace group and both layout nodes
        GroupEnds.endGroups(k_, false, true, true)
    }
    val scope = k_.endRestartGroup()
    if (scope != null) {
        // The restart block captures all four arguments plus the original changed bits.
        scope.block = InfoRowLambda(modifier, left, right, badge, changed, 0)
    }
}
