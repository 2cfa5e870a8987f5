package expensesapi

import android.content.Context
import screen.ExpensesScreen

/** Opens the expenses screen on [initialScreen], with the analytics [params] (source, payment id). */
interface ExpensesLauncher {
    fun startExpensesActivity(context: Context, params: Map<String, String>, initialScreen: ExpensesScreen)
}
