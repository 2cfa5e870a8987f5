/*
 * Renders a team's tips page from the ContentViewModel's state flow, loading when the team id
 * arrives or changes. It also holds TipsErrorContent, the error view both tips screens use. The
 * content shows the team title, an optional offer, a search button and one clickable block per
 * staff member. Each block passes its staff item to the view model. The error view turns every
 * ScreenState kind it handles into a title, a text and an optional retry label.
 */
package ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.navigation3.ScreenState
import viewmodel.ContentViewModel

/**
 * The tips main screen of team [teamId]: the team, its offer, the search and its staff, each of
 * whom opens the employee's page.
 */
@Composable
fun TipsMainContainer(viewModel: ContentViewModel, teamId: String?) {
    // Keyed on teamId, so the same team is not reloaded on recomposition; with a null id no load
    // starts.
    LaunchedEffect(teamId) {
        if (teamId != null) viewModel.load(teamId)
    }
    val state by viewModel.state.collectAsState()
    when (val current = state) {
        ContentViewModel.State.Loading -> CircularProgressIndicator(Modifier.testTag("tips_loading"))
        is ContentViewModel.State.Content -> Column {
            val ui = current.ui
            Text(ui.title, Modifier.testTag("tips_team"))
            ui.offerText?.let { Text(it) }
            Button(onClick = viewModel::onSearchClick, modifier = Modifier.testTag("tips_search")) {
                Text(ui.searchHint)
            }
            Text(ui.staffTitle)
            ui.staff.forEach { staff ->
                Column(Modifier.testTag("tips_staff_${staff.id}").clickable { viewModel.onStaffClick(staff) }) {
                    Text(staff.name)
                    Text(staff.position)
                }
            }
        }
        is ContentViewModel.State.Error -> TipsErrorContent(current.screen, viewModel::retry)
    }
}

/** An error of the tips screens: its title and text, and its retry where it has one. */
@Composable
internal fun TipsErrorContent(screen: ScreenState, onRetry: () -> Unit) {
    // Each branch yields title, text and retry label in that order. Kinds without a retry action
    // put null in the third place, so that slot alone decides whether a retry button appears.
    val texts = when (screen) {
        is ScreenState.LocalWithRetryAction -> listOf(screen.title, screen.text, screen.positiveButtonText)
        is ScreenState.EfsWithRetryAction -> listOf(screen.title, screen.text, screen.positiveButtonText)
        is ScreenState.LocalWithoutRetryAction -> listOf(screen.title, screen.text, null)
        is ScreenState.EfsWithoutRetryAction -> listOf(screen.title, screen.text, null)
        is ScreenState.EfsTechBreak -> listOf(screen.title, screen.text, null)
        is ScreenState.EfsNoCards -> listOf(screen.title, screen.text, null)
        is ScreenState.EfsNoEmployees -> listOf(screen.title, screen.text, null)
    }
    Column(Modifier.testTag("tips_error")) {
        // orEmpty draws a missing title or text as an empty line instead of dropping it.
        Text(texts[0].orEmpty())
        Text(texts[1].orEmpty())
        // Only the two WithRetryAction kinds can reach here with a label, and even they get no
        // button if their label is null.
        texts[2]?.let { retry -> Button(onClick = onRetry) { Text(retry) } }
    }
}
