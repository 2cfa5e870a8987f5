/*
 * Renders ElreTixScreen for ElreTixV2Activity and passes it callbacks to close, open a URI, start
 * an intent, or open a URI and then close.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.presentation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import intents.getParcelableExtraCompat
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.models.presentation.ElreTixV2EntryPoint
import app.screen.state.ElreTixScreen

@Composable
fun ElreTixV2Content(
    activity: ElreTixV2Activity,
    scope: CoroutineScope
) {
    val viewModel = activity.viewModel

    // Throws NullPointerException if the activity was started without ENTRY_POINT_KEY, so it
    // should be launched through ElreTixV2Launcher.
    val entryPoint: ElreTixV2EntryPoint = activity.intent
        .getParcelableExtraCompat("ENTRY_POINT_KEY", ElreTixV2EntryPoint::class.java)!!

    // Runs on every composition of this content
    viewModel.start(entryPoint)

    ElreTixScreen(
        viewModel,
        remember(activity) { {
            activity.finish()
        } },
        remember(scope, activity) { { uri: String ->
            scope.launch {
                openUri(activity, uri)
            }
        } },
        remember(activity) { { intent: Intent ->
            activity.startActivity(intent)
        } },
        remember(scope, activity) { { uri: String ->
            scope.launch {
                openUriAndFinish(activity, uri)
            }
        } }
    )
}
