package navigation

import android.content.Context
import presentation.SelectedProduct

/** Opens what a landlords card's action leads to for the estate [action] names. */
interface ActionNavigator {
    suspend fun navigate(context: Context, action: SelectedProduct)
}
