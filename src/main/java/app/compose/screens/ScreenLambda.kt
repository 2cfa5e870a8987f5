/*
 * Renders one of four composables chosen by kind and casts target to the type that branch needs,
 * so a mismatched target throws ClassCastException.
 */
package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import components.MenuDivider
import components.PageLoader
import designsystem.AppTheme
import helpers.ComposeHelper
import mainbutton.MainButton
import mainbutton.MainButtonHolder
import ru.melrano.mobile.feature.efs.creditreport.impl.presentation.fragment.CreditHistoryComposeBottomSheetDialogFragment

class ScreenLambda(
    private val kind: Int,
    private val target: Any
) {
    @Composable
    operator fun invoke() {
        when(this.kind) {
            // Kind 0 passes target, as a PageLoader, to MenuDivider.Content.
            0 -> MenuDivider.Content(target as PageLoader)
            1 -> {
                val holder = target as MainButtonHolder
                val state = holder._mainButtonState
                // The remembered method references keep the same callback objects for the same
                // holder across recompositions.
                val onClick = remember(holder) { holder::onMainButtonClick }
                val onStateChange = remember(holder) { holder::onMainButtonStateChange }
                MainButton(state, holder.isMainButtonVisible, holder.isMainButtonEnabled, onClick, onStateChange)
            }
            2 -> {
                val fragment = target as CreditHistoryComposeBottomSheetDialogFragment
                // Kind 2 draws the fragment's own Content inside AppTheme.
                AppTheme { fragment.Content() }
            }
            else -> {
                // Any kind other than 0, 1 or 2 treats target as a composable lambda and runs it
                // inside ComposeHelper.Container.
                @Suppress("UNCHECKED_CAST")
                val content = target as @Composable () -> Unit
                ComposeHelper.Container { content() }
            }
        }
    }
}
