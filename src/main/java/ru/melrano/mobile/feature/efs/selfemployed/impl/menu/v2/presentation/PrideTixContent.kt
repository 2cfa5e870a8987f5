/*
 * Builds the menu screen from the viewModel that PrideTixActivity filled in initViewModel, starts
 * the menu load and gives SempMenuScreen two callbacks: one finishes the activity, and one
 * launches navigateToUri for a uri.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import menuscreen.SempMenuScreen

@Composable
fun PrideTixContent(activity: PrideTixActivity) {
    val coroutineScope = rememberCoroutineScope()
    with(activity) {
        // Switches the screen to the loading state and starts loading the menu
        viewModel.loadMenu(
            viewModelStore = viewModelStore,
            lifecycleOwner = activity,
        )
        val dismissRedirectHandler: () -> Unit = remember(activity) {
            { activity.finish() }
        }
        // This is remembered by scope and activity, so recompositions reuse the same lambda.
        // Navigation runs in a coroutine because navigateToUri suspends.
        val changeRedirectHandler: (String) -> Unit = remember(coroutineScope, activity) {
            { uri -> coroutineScope.launch { navigateToUri(activity, uri) } }
        }
        SempMenuScreen(viewModel, dismissRedirectHandler, changeRedirectHandler)
    }
}
