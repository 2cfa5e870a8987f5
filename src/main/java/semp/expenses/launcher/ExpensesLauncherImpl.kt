/*
 * Starts ExpensesActivity with a string map and an initial screen, and launch builds that map from
 * a LauncherParam before delegating to startExpensesActivity.
 */
package semp.expenses.launcher

import expensesapi.ExpensesLauncher
import screen.ExpensesScreen
import expensesapi.LauncherParam
import android.content.Context
import android.content.Intent
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation.ExpensesActivity

class ExpensesLauncherImpl : ExpensesLauncher {

    override fun startExpensesActivity(
        context: Context,
        params: Map<String, String>,
        initialScreen: ExpensesScreen
    ) {
        context.startActivity(
            Intent(context, ExpensesActivity::class.java).apply {
                // The map is copied into a HashMap so that the Serializable putExtra overload
                // accepts it.
                putExtra("arg_param", HashMap<String, String>(params))
                // The screen is sent as its enum ordinal, so the receiving side must decode it
                // with the same ExpensesScreen order.
                putExtra("arg_param_initial_screen", initialScreen.ordinal)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        )
    }

    fun launch(context: Context, launcherParam: LauncherParam) {
        // A null source becomes an empty value, and paymentId is added only when it is non-empty.
        val params = mutableMapOf("source" to (launcherParam.source ?: ""))
        val paymentId = launcherParam.paymentId
        if (!paymentId.isNullOrEmpty()) {
            params["paymentId"] = paymentId
        }
        startExpensesActivity(context, params, ExpensesScreen.DEFAULT)
    }
}
