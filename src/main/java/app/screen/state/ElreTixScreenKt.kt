/*
 * Builds the statistic screen from a view model's screen state and routes it to a loading, success
 * or error view. StatisticScreen collects the screen-state flow and picks one branch per state.
 * SuccessScreen wires a shared scroll state into two places: a derived collapsed flag that drives
 * Toolbar, and the scrolling column that holds the optional Tab row and the animated page content.
 * Each composable first folds its `changed` bits into a `dirty` mask, skips when every argument
 * reports unchanged, and at the end registers a restart block that re-invokes it with the same
 * arguments.
 */
package app.screen.state

import actionhandlers.ToolbarActionHandler
import actions.ScrollOffsetCheck
import actions.ViewModelAction
import alignment.Alignments
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.i
import androidx.compose.ui.Modifier
import animation.AnimatedPages
import animspec.AnimationSpecs
import animspec.Easings
import clipping.Clips
import colors.TokenColors
import composesupport.BranchErrors
import composesupport.KeyHashes
import content.StatisticContent
import errors.ComposeChecks
import handlers.ViewModelHandler
import hoststate.HostStates
import keyhash.NodeKeyHashes
import kotlinx.coroutines.flow.asStateFlow
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxMeasure
import layout.ColumnMeasure
import layout.InnerPadding
import layout.RowMeasure
import loadingmodels.LoadingModel
import models.PageState
import app.statistic.ScreenState
import models.ToolbarState
import node.UiNode
import resources.Strings
import restart.ScreenRestart
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.TextSegments
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import runtime.Updater
import scaffolding.ScreenScaffold
import screenlambdas.LoadingRestart
import screenlambdas.SemanticsBlock
import scrolling.Scrolls
import semantics.SemanticsModifiers
import shapes.Shapes
import snackbar.SnackbarHostView
import snackbar.SnackbarState
import statecontent.ErrorContent
import statecontent.LoadingContent
import systembars.BarController
import systembars.BarControllers
import systembars.StatusBarColors
import tablambdas.TabRestart
import texts.TabLabels
import textstyle.TextAlignment
import toggles.StatisticToggles
import toolbar.NavigationIcon
import toolbar.ToolbarAction
import toolbar.ToolbarMode
import toolbarview.TopBar
import tokens.TabColors
import viewmodel.StatisticViewModel

/**
 * Shows a scaffold whose top bar has a fixed title and back action, and whose body is a box
 * holding LoadingContent for the given model.
 */
public fun LoadingScreen(model: LoadingModel, onBackClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-855485533)
    var dirty: Int
    // Each argument owns a three-bit slot in `changed`, starting with bit 1 for the first
    // argument. A zero slot means the caller gave no hint, so the composer is asked and the slot
    // becomes 4 (changed) or 2 (same), shifted by three bits for each later argument.
    if ((changed and 6) == 0) {
        dirty = (if (group.changed(model)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (group.changedInstance(onBackClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (group.changed(modifier)) 256 else 128
    }
    // Skips only if all three slots read "same" and bit 0 is clear. For example 2 or 16 or 128 is
    // 146, and 146 and 0x93 is 146, so it skips; a changed model gives 4 or 16 or 128 = 148, and
    // 148 and 0x93 is 144, so it recomposes.
    if ((dirty and 0x93) == 146 && group.skipping()) {
        group.skipToGroupEnd()
    } else {
        val tokens = NovaTokens.primary
        val containerColor = TokenColors.background(tokens, "<this>", group, tokens, "<this>")
        val contentColor = tokens.contentColor(group)
        // The top-bar lambda is remembered under a fixed key, so the same lambda instance is
        // reused across recompositions of this group.
        ScreenScaffold.render(modifier, ComposableLambdas.remember(-658575001, { innerComposer: Composer, innerChanged: Int ->
            if ((innerChanged and 3) == 2 && innerComposer.skipping()) {
                innerComposer.skipToGroupEnd()
            } else {
                // The title comes from a string resource looked up through the inner composer and
                // is wrapped as text segments for TopBar.
                val title = TextSegments.of(Strings.text(2132034150, innerComposer))
                val mode = ToolbarMode.collapsed
                val icon = NavigationIcon.Default.instance
                TopBar.render(onBackClick, null, icon, title, null, null, null, null, false, null, null, null, mode, null, null, false,
                        innerComposer, 0, 384, 61426)
            }
        }, group), null, null, null, 0, containerColor, contentColor, null, ComposableLambdas.remember(-1865308942, { padding: InnerPadding, innerComposer: Composer, innerChanged: Int ->
            val paddingFlags = if ((innerChanged and 6) == 0) innerChanged or (if (innerComposer.changed(padding)) 4 else 2) else innerChanged
            // Same skip rule as the outer check, applied to the padding argument: 18 means padding
            // is unchanged and bit 0 is clear.
            if ((paddingFlags and 0x13) == 18 && innerComposer.skipping()) {
                innerComposer.skipToGroupEnd()
            } else {
                val boxModifier = i.d(androidx.compose.foundation.layout.g.e(Modifier, padding), 1.0F)
                val measurePolicy = BoxMeasure.policy(Alignments.topStart, false)
                val keyHash = innerComposer.currentKeyHash()
                val localMap = innerComposer.currentLocalMap()
                val materialized = androidx.compose.ui.e.c(boxModifier, innerComposer)
                val factory = UiNode.factory
                // Fails early when no applier is attached, before any node is created.
                if (innerComposer.applier() == null) {
                    ComposeChecks.invalidApplier()
                }
                // On first composition a fresh node is created from the factory; on later passes
                // the existing node is reused and only its properties are updated below.
                innerComposer.startReusableNode()
                if (innerComposer.inserting()) {
                    innerComposer.createNode(factory)
                } else {
                    innerComposer.useNode()
                }
                Updater.set(innerComposer, measurePolicy, UiNode.setMeasurePolicy)
                Updater.set(innerComposer, localMap, UiNode.setLocalMap)
                val setKeyHash = UiNode.setCompositeKeyHash
                // The composite key hash is written only while inserting or when it differs from
                // the remembered one, which avoids a redundant update on every pass.
                if (innerComposer.inserting() || innerComposer.rememberedValue() != keyHash) {
                    NodeKeyHashes.update(keyHash, innerComposer, keyHash, setKeyHash)
                }
                Updater.set(innerComposer, materialized, UiNode.setModifier)
                val contentModifier = androidx.compose.foundation.layout.d_2.a.b(Modifier, Alignments.center)
                // Loading content is centred inside the padded box.
                LoadingContent.render(model, contentModifier, innerComposer, 0)
                innerComposer.endNode()
            }
        }, group), group, ((dirty shr 6) and 0xe) or 0x30000030, 316)
    }
    // The restart block captures the current arguments so this composable can be re-run alone when
    // state it read becomes invalid.
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.block = LoadingRestart(model, onBackClick, modifier, changed, 2)
    }
}

/**
 * Draws one rounded tab whose colours, semantics and label style depend on `selected`, and calls
 * `onClick` when activated.
 */
public fun Tab(changed: Int, composer: Composer, label: String, onClick: () -> Unit, selected: Boolean) {
    val group = composer.startRestartGroup(503144463)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (group.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (group.changedFlag(selected)) 32 else 16
    }
    // The third slot, for `onClick`, is compared by instance identity rather than by equality.
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (group.changedInstance(onClick)) 256 else 128) else dirty
    if ((dirtyAll and 0x93) == 146 && group.skipping()) {
        group.skipToGroupEnd()
    } else {
        val corner = 12f
        val shape = Shapes.rounded(corner)
        val tokens: NovaTokens
        // Each branch opens a replace group with its own key, so remembered values from the
        // selected and unselected paths never share slots.
        if (selected) {
            group.startReplaceGroup(-2029606117)
            tokens = NovaTokens.primary
        } else {
            group.startReplaceGroup(-2029604357)
            tokens = NovaTokens.muted
        }
        group.end(false)
        val background = TabColors.background(tokens, "<this>", group, false)
        val selectable = androidx.compose.foundation.selection.a.d(
                Clips.clip(Modifier, shape).background(background, shape),
                selected, !selected, null, onClick, 4)
        group.startReplaceGroup(-2029593202)
        // The semantics block is created once and stored. Any later pass reads the same instance
        // back because the stored value is no longer the empty marker.
        var semanticsBlock = group.rememberedValue()
        val empty = Composer.empty
        if (semanticsBlock == empty) {
            semanticsBlock = SemanticsBlock(7)
            group.updateRememberedValue(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val mergeBlock = semanticsBlock as Function1<Any?, Unit>
        group.end(false)
        val merged = SemanticsModifiers.merged(selectable, mergeBlock, true)
        group.startReplaceGroup(-2029591863)
        // Isolates the label slot of `dirty`. It is reused below both to decide semantics
        // invalidation and as the flags passed to the label text.
        val labelFlags = dirtyAll and 0xe
        // Rebuild the semantics when the label or the selection changed
        val invalid = (if (labelFlags == 4) 1 else 0) or (if ((dirtyAll and 0x70) == 32) 1 else 0)
        // TabSemantics captures the label and selection, so a stale instance would announce old
        // values; it is rebuilt whenever either slot reads 4 or 32.
        var tabSemantics = group.rememberedValue()
        if (invalid != 0 || tabSemantics == empty) {
            tabSemantics = TabSemantics(label, selected)
            group.updateRememberedValue(tabSemantics)
        }
        @Suppress("UNCHECKED_CAST")
        val describe = tabSemantics as Function1<Any?, Unit>
        group.end(false)
        val described = SemanticsModifiers.applied(merged, describe)
        val measurePolicy = BoxMeasure.policy(Alignments.topStart, false)
        // The key hash and local scope are read before the node starts, so they describe this call
        // site rather than the child.
        val keyHash = group.keyHashField
        val localScope = group.currentLocalScope()
        val materialized = androidx.compose.ui.e.c(described, group)
        val factory = UiNode.factory
        group.startReusableNode()
        if (group.insertingFlag) {
            group.createNode(factory)
        } else {
            group.useNode()
        }
        Updater.set(group, measurePolicy, UiNode.setMeasurePolicy)
        Updater.set(group, localScope, UiNode.setLocalMap)
        val setKeyHash = UiNode.setCompositeKeyHash
        if (group.insertingFlag || group.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, group, keyHash, setKeyHash)
        }
        Updater.set(group, materialized, UiNode.setModifier)
        val boxScope = androidx.compose.foundation.layout.d_2.a
        val center = Alignments.center
        // Selected and unselected labels share the same centred, padded modifier and alignment and
        // differ only in text style; `labelFlags or 0x180` forwards the label's change state.
        if (selected) {
            group.startReplaceGroup(1775007368)
            TabLabels.selected(label, androidx.compose.foundation.layout.g.g(boxScope.b(Modifier, center), corner, 10), 1, TextAlignment(3), null, group,
                    labelFlags or 0x180, 16)
            group.end(false)
        } else {
            group.startReplaceGroup(1775314950)
            TabLabels.unselected(label, androidx.compose.foundation.layout.g.g(boxScope.b(Modifier, center), corner, 10), 1, TextAlignment(3), null, group,
                    labelFlags or 0x180, 16)
            group.end(false)
        }
        group.end(true)
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        // Restart block for the tab, capturing label, click handler and selection.
        scope.block = TabRestart(changed, 1, label, onClick, selected)
    }
}

/**
 * Collects the view model's screen state and renders LoadingScreen, SuccessScreen or ErrorContent
 * depending on its current subtype.
 */
public fun StatisticScreen(viewModel: StatisticViewModel, onBackClick: () -> Unit,
        onButtonClickDeeplink: (String) -> Unit,
        onButtonClickExternalLink: (String) -> Unit,
        onErrorButtonClickDeeplink: (String) -> Unit, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(979885968)
    // Each new value emitted by the screen-state flow triggers recomposition of this group.
    val state = StateFlows.collectAsState(viewModel.screenState.asStateFlow(), group, 0)
    val value = state.value
    if (value is ScreenState.Loading) {
        group.startReplaceGroup(958496356)
        // Forwards onBackClick's slot unchanged and sets both bits of the modifier slot to 0x180.
        // LoadingScreen then never compares the modifier, and 0x180 and 0x93 leaves 0x80, which
        // counts as "same".
        LoadingScreen((state.value as ScreenState.Loading).model, onBackClick, i.d(Modifier, 1.0F), group, (changed and 0x70) or 0x180)
        group.end(false)
    } else if (value is ScreenState.Success) {
        group.startReplaceGroup(958876354)
        val success = state.value as ScreenState.Success
        val content = success.content
        val modifier = i.d(Modifier, 1.0F)
        // Shifts the caller's bits so that each callback's slot lines up with its position in
        // SuccessScreen's parameter list, masking out everything else.
        val shifted = changed shl 9
        SuccessScreen(onBackClick, onButtonClickExternalLink, content, viewModel, modifier, onButtonClickDeeplink, success.toggles, group,
                ((changed shr 3) and 0xe) or 0x6000 or ((changed shr 6) and 0x70) or (shifted and 0x1c00) or (shifted and 0x70000))
        group.end(false)
    } else {
        // Any state other than the three known subtypes throws, so the branches stay exhaustive.
        if (value !is ScreenState.Error) {
            throw BranchErrors.create(862201665, group, false)
        }
        group.startReplaceGroup(862234302)
        // The error view receives the error model, the deeplink callback for its button, and the
        // back callback.
        ErrorContent.render((state.value as ScreenState.Error).error, onErrorButtonClickDeeplink, onBackClick, group,
                ((changed shr 9) and 0x70) or ((changed shl 3) and 0x380))
        group.end(false)
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenRestart(changed, 1, viewModel, onBackClick, onButtonClickDeeplink,
                onErrorButtonClickDeeplink, onButtonClickExternalLink)
    }
}

/**
 * Renders the top bar for the success screen, collapsed with actions or expanded without them, and
 * sets status-bar colours to match.
 */
public fun Toolbar(collapsed: Boolean, onBackClick: () -> Unit, barController: BarController, pageState: PageState?, content: StatisticContent, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(683891739)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (group.changedFlag(collapsed)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (group.changedInstance(onBackClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (group.changed(barController)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        // Bit 0x1000 selects how pageState is compared: by equality when clear, by instance when
        // set.
        dirty = dirty or if (if ((changed and 0x1000) == 0) group.changed(pageState) else group.changedInstance(pageState)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (group.changed(content)) 16384 else 8192
    }
    // Five slots are checked at once; 9362 is 2 + 16 + 128 + 1024 + 8192, meaning every argument
    // reads "same".
    if ((dirty and 0x2493) == 9362 && group.skipping()) {
        group.skipToGroupEnd()
    } else if (pageState != null) {
        val controller = pageState.controller
        val toolbarState = StateFlows.collectAsState(controller.toolbarState(), group, 0)
        val actionsVisible = StateFlows.collectAsState(controller.actionsVisible(), group, 0)
        val action = (toolbarState.value as ToolbarState).action
        group.startReplaceGroup(-1433022879)
        // The one-element action set is rebuilt only when the action's key changes, so TopBar gets
        // a stable set otherwise.
        val actionChanged = group.changed(action.key)
        var remembered = group.rememberedValue()
        val empty = Composer.empty
        if (actionChanged || remembered == empty) {
            remembered = setOf((toolbarState.value as ToolbarState).action)
            group.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val actions = remembered as Set<ToolbarAction>
        group.end(false)
        // Collapsed mode uses screen tokens for the status bar and shows the title with actions,
        // while expanded mode uses header tokens and passes no actions.
        if (collapsed) {
            group.startReplaceGroup(-1473901685)
            val tokens = NovaTokens.screen
            StatusBarColors.Default.apply(barController, tokens.contentColor(group), false, 6)
            val title = TextSegments.of(content.title.text)
            val mode = ToolbarMode.collapsed
            // Actions are shown only while the controller reports them visible; otherwise an empty
            // set is passed.
            val visibleActions = if (actionsVisible.value as Boolean) actions else emptySet()
            group.startReplaceGroup(-1433006161)
            // The click handler depends on pageState and content, so it is rebuilt when either
            // slot reports changed (2048 or 16384) or when pageState's instance differs under the
            // 0x1000 rule.
            val invalid = (if ((dirty and 0x1c00) != 2048 && ((dirty and 0x1000) == 0 || !group.changedInstance(pageState))) 0 else 1) or
                    (if ((0xe000 and dirty) != 16384) 0 else 1)
            var handler = group.rememberedValue()
            if (invalid != 0 || handler == empty) {
                handler = ToolbarActionHandler(5, pageState, content)
                group.updateRememberedValue(handler)
            }
            @Suppress("UNCHECKED_CAST")
            val onActionClick = handler as Function1<Any?, Unit>
            group.end(false)
            TopBar.render(onBackClick, null, null, title, null, null, null, null, false, null, visibleActions, onActionClick, mode, null, null,
                    false, group, (dirty shr 3) and 0xe, 384, 58358)
            group.end(false)
        } else {
            group.startReplaceGroup(-1472964617)
            val tokens = NovaTokens.header
            StatusBarColors.Default.apply(barController, tokens.contentColor(group), false, 6)
            TopBar.render(onBackClick, null, null, TextSegments.of(content.title.text), null, null, null, null,
                    false, null, null, null, ToolbarMode.expanded, null, null, false, group, (dirty shr 3) and 0xe, 384, 61430)
            group.end(false)
        }
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        // Restart block capturing all toolbar arguments together with the original `changed` bits.
        scope.block = ToolbarRestart(collapsed, onBackClick, barController, pageState, content, changed)
    }
}

/**
 * Lays out the loaded statistics: a scaffold with Toolbar and snackbar host, and a vertically
 * scrolling column with optional tabs and animated page content.
 */
public fun SuccessScreen(onBackClick: () -> Unit, onButtonClickExternalLink: (String) -> Unit, content: StatisticContent, viewModel: StatisticViewModel, modifier: Modifier,
        onButtonClickDeeplink: (String) -> Unit, toggles: StatisticToggles, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-609520762)
    val pageState = StateFlows.collectAsState(viewModel.pageState.asStateFlow(), group, 0)
    // This scroll state is shared by the collapsed check, the column and the page content, so they
    // all see one scroll position.
    val scrollState = Scrolls.rememberState(0, 0, 1, group)
    group.startReplaceGroup(553580015)
    var rememberedCollapsed = group.rememberedValue()
    val empty = Composer.empty
    // The derived collapsed state is created once and reads the scroll state, so the toolbar
    // recomposes only when the derived result flips, not on every scroll pixel.
    if (rememberedCollapsed == empty) {
        rememberedCollapsed = StateFlows.derivedStateOf(ScrollOffsetCheck(scrollState, 10))
        group.updateRememberedValue(rememberedCollapsed)
    }
    val collapsed = rememberedCollapsed as State<*>
    group.end(false)
    val barController = BarControllers.remember(group)
    group.startReplaceGroup(553584281)
    val rememberedHost = group.rememberedValue()
    // Reuses the remembered snackbar state when present; otherwise a new one is obtained from
    // HostStates.
    val snackbarState = (if (rememberedHost == empty) HostStates.create(group) else rememberedHost) as SnackbarState
    group.end(false)
    val tokens = NovaTokens.screen
    val containerColor = TokenColors.background(tokens, "<this>", group, tokens, "<this>")
    val contentColor = tokens.contentColor(group)
    ScreenScaffold.render(modifier, ComposableLambdas.remember(-949647798, { innerComposer: Composer, innerChanged: Int ->
        if ((innerChanged and 3) == 2 && innerComposer.skipping()) {
            innerComposer.skipToGroupEnd()
        } else {
            // Reading both states inside the lambda scopes recomposition to the toolbar slot.
            val isCollapsed = collapsed.value as Boolean
            val page = pageState.value as PageState
            Toolbar(isCollapsed, onBackClick, barController, page, content, innerComposer, 0)
        }
    }, group), null, ComposableLambdas.remember(506671436, { innerComposer: Composer, innerChanged: Int ->
        if ((innerChanged and 3) == 2 && innerComposer.skipping()) {
            innerComposer.skipToGroupEnd()
        } else {
            SnackbarHostView.host(snackbarState, null, null, innerComposer, 6, 6)
        }
    }, group), null, 0, containerColor, contentColor, null, ComposableLambdas.remember(710825877, { padding: InnerPadding, innerComposer: Composer, innerChanged: Int ->
        val paddingFlags = if ((innerChanged and 6) == 0) innerChanged or (if (innerComposer.changed(padding)) 4 else 2) else innerChanged
        if ((paddingFlags and 0x13) == 18 && innerComposer.skipping()) {
            innerComposer.skipToGroupEnd()
        } else {
            // The column is offset by the scaffold's top padding only and scrolls with the shared
            // scroll state.
            val columnModifier = Scrolls.vertical(androidx.compose.foundation.layout.g.j(i.d(Modifier, 1.0F), 0.0F, padding.top(), 0.0F, 0.0F, 13),
                    scrollState, false, null, false, 14)
            val columnPolicy = ColumnMeasure.policy(Arrangements.top, Alignments.start, innerComposer, 0)
            val keyHash = innerComposer.currentKeyHash()
            val localMap = innerComposer.currentLocalMap()
            val materialized = androidx.compose.ui.e.c(columnModifier, innerComposer)
            val factory = UiNode.factory
            if (innerComposer.applier() == null) {
                ComposeChecks.invalidApplier()
            }
            innerComposer.startReusableNode()
            if (innerComposer.inserting()) {
                innerComposer.createNode(factory)
            } else {
                innerComposer.useNode()
            }
            val setMeasurePolicy = UiNode.setMeasurePolicy
            Updater.set(innerComposer, columnPolicy, setMeasurePolicy)
            val setLocalMap = UiNode.setLocalMap
            Updater.set(innerComposer, localMap, setLocalMap)
            val setKeyHash = UiNode.setCompositeKeyHash
            if (innerComposer.inserting() || innerComposer.rememberedValue() != keyHash) {
                NodeKeyHashes.update(keyHash, innerComposer, keyHash, setKeyHash)
            }
            val setModifier = UiNode.setModifier
            Updater.set(innerComposer, materialized, setModifier)
            // The replace group around the tab row keeps remembered slots aligned whether or not
            // the toggle shows the row.
            innerComposer.startReplaceGroup(-1174802239)
            // The tab row is shown only when the toggle allows it
            if (toggles.isTabsEnabled()) {
                val spacing = Arrangements.spaced(8f)
                val rowModifier = androidx.compose.foundation.layout.g.j(Modifier, 16f, 12f, 0.0F, 0.0F, 12)
                val rowPolicy = RowMeasure.policy(spacing, Alignments.centerVertically, innerComposer, 6)
                val rowKeyHash = innerComposer.currentKeyHash()
                val rowLocalMap = innerComposer.currentLocalMap()
                val rowMaterialized = androidx.compose.ui.e.c(rowModifier, innerComposer)
                if (innerComposer.applier() == null) {
                    ComposeChecks.invalidApplier()
                }
                innerComposer.startReusableNode()
                if (innerComposer.inserting()) {
                    innerComposer.createNode(factory)
                } else {
                    innerComposer.useNode()
                }
                Updater.set(innerComposer, rowPolicy, setMeasurePolicy)
                Updater.set(innerComposer, rowLocalMap, setLocalMap)
                if (innerComposer.inserting() || innerComposer.rememberedValue() != rowKeyHash) {
                    NodeKeyHashes.update(rowKeyHash, innerComposer, rowKeyHash, setKeyHash)
                }
                Updater.set(innerComposer, rowMaterialized, setModifier)
                val firstTabs = content.tabs
                // The first tab counts as selected exactly when the current page state is
                // FirstTab; the second tab uses SecondTab the same way.
                val firstSelected = (pageState.value as PageState) is PageState.FirstTab
                innerComposer.startReplaceGroup(-1286832460)
                val viewModelChanged = innerComposer.changedInstance(viewModel)
                var firstClick = innerComposer.rememberedValue()
                val emptyValue = Composer.empty
                // The click action is remembered per view model instance and recreated only if a
                // different view model arrives.
                if (viewModelChanged || firstClick == emptyValue) {
                    firstClick = ViewModelAction(viewModel, 9)
                    innerComposer.updateRememberedValue(firstClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onFirstClick = firstClick as Function0<Unit>
                innerComposer.endReplaceGroup()
                // Passing 0 as `changed` makes Tab compare every argument itself.
                Tab(0, innerComposer, firstTabs.first, onFirstClick, firstSelected)
                val secondTabs = content.tabs
                val secondSelected = (pageState.value as PageState) is PageState.SecondTab
                innerComposer.startReplaceGroup(-1286825228)
                val viewModelChangedAgain = innerComposer.changedInstance(viewModel)
                var secondClick = innerComposer.rememberedValue()
                if (viewModelChangedAgain || secondClick == emptyValue) {
                    secondClick = ViewModelHandler(viewModel, 9)
                    innerComposer.updateRememberedValue(secondClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onSecondClick = secondClick as Function0<Unit>
                innerComposer.endReplaceGroup()
                Tab(0, innerComposer, secondTabs.second, onSecondClick, secondSelected)
                innerComposer.endNode()
            }
            innerComposer.endReplaceGroup()
            // Animates between pages keyed on the current page state with a tween. PageContent
            // receives the same scroll state, snackbar state and callbacks, so page content can
            // drive scrolling and snackbars.
            AnimatedPages.render(pageState.value as PageState,
                    androidx.compose.foundation.layout.g.j(Modifier, 0.0F, 0.0F, 0.0F, 20f, 7),
                    AnimationSpecs.tween(300, 0, Easings.standard, 2), "",
                    ComposableLambdas.remember(1698673832, PageContent(content, viewModel, onButtonClickExternalLink, scrollState, onButtonClickDeeplink, snackbarState, pageState), innerComposer),
                    innerComposer, 27696, 0)
            innerComposer.endNode()
        }
    }, group), group, ((changed shr 12) and 0xe) or 0x30000c30, 308)
    // Restart block for the success screen, capturing every argument so it can be re-run on its
    // own.
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.block = SuccessRestart(onBackClick, onButtonClickExternalLink, content, viewModel, modifier, onButtonClickDeeplink, toggles, changed)
    }
}
