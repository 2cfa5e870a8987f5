/*
 * Acts as one Function1 for two handlers chosen by kind. Kind 0 configures a WorkflowBuilder for
 * the expenses route, and any other kind reloads a screen view model and then launches a block in
 * a coroutine scope. The three fields hold different types depending on the branch.
 */
package app.setup

import actions.ScreenAction
import api.ApiProvider
import expenses.ExpensesFeatureBuilder
import expenses.ExpensesUrlProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launchparams.LaunchParams
import routing.RouteParams
import screen.ScreenLaunchBlock
import screen.ScreenViewModel
import workflow.WorkflowBuilder

class SetupLambda(
    val apiProvider: Any?,
    val urlProvider: Any?,
    val featureBuilder: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {

    override operator fun invoke(argument: Any?) {
        // kind selects which of the handlers sharing this class runs
        when (kind) {
            0 -> {
                // The argument must be a WorkflowBuilder. The route params are empty and the built
                // feature is registered under the key ExpensesControl.
                val builder = argument as WorkflowBuilder
                builder.setApiProvider(apiProvider as ApiProvider)
                builder.setPath((urlProvider as ExpensesUrlProvider).path())
                builder.setParams(RouteParams(emptyMap()))
                builder.putFeature("ExpensesControl", (featureBuilder as ExpensesFeatureBuilder).build())
            }
            else -> {
                (apiProvider as ScreenViewModel).onAction(ScreenAction.Reload)
                // The Reload action is sent before the block starts in the scope held by
                // urlProvider, and the block gets null as its second argument.
                @Suppress("UNCHECKED_CAST")
                val block = ScreenLaunchBlock(featureBuilder as LaunchParams, null) as suspend CoroutineScope.() -> Unit
                (urlProvider as CoroutineScope).launch(block = block)
            }
        }
    }
}
