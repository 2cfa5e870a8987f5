/*
 * Composes the actions bottom sheet inside PrideTixActionsFragment. When the screen starts, it
 * refreshes the ActionsState and then sets a remembered flag. A launched effect checks that flag
 * and the state to decide whether to remove the fragment. The sheet is TextFormatter.Content
 * around ActionsScreenContent, and closing it removes the fragment through the companion helper.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import bottomsheet.TextFormatter
import effects.OnStartEffect
import kotlinx.coroutines.launch
import app.selfemployed.menu.PrideTixActionHandler
import sheetstate.rememberActionsState
import kotlin.jvm.internal.Ref
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

@Composable
fun PrideTixActionsFragment.ActionsFragmentContent(
    actionsScreen: PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen?,
    actions: PrideTixActionHandler,
) {
    val model = rememberActionsState()
    val coroutineScope = rememberCoroutineScope()
    // This is a plain mutable holder rather than Compose state, so setting it in refreshOnce
    // causes no recomposition. It survives recompositions for the life of this composition.
    val refreshed = remember { Ref.BooleanRef() }
    val title = stringResource(2132034119)
    OnStartEffect {
        coroutineScope.launch {
            refreshOnce(
                model = model,
                refreshed = refreshed,
            )
        }
    }
    // Drops the fragment once the state has been refreshed and is ready
    LaunchedEffect(model) {
        reopenFragment(
            refreshed=refreshed,
            model=model,
            fragment=this@ActionsFragmentContent,
        )
    }
    TextFormatter.Content(
        state = model,
        modifier = Modifier.semantics(mergeDescendants = false) {
            // Uses the localized title as the sheet's accessibility description without merging
            // its children's semantics.
            contentDescription = title
        },
        setEnableBackPressedCallback = true,
        onClose = {
            PrideTixActionsFragment.removeActionsFragment(this)
        }
    ) {
        ActionsScreenContent(
            screen = actionsScreen,
            actions = actions,
            model = model,
            coroutineScope = coroutineScope
        )
    }
}
