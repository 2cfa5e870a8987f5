/*
 * Draws the main menu state from the view model's uiState, tracking only the modifier's change
 * flags.
 */
package selfemployed.mainmenu

import androidx.compose.ui.Modifier
import composables.MainMenuComposables
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function5

internal class ListContentComposable(
    private val viewModel: MainMenuViewModel
) : Function5<String, Modifier, Function2<String, Any?, Unit>, Composer, Int, Unit> {
    override fun invoke(
        text: String,
        modifier: Modifier,
        onAction: Function2<String, Any?, Unit>,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Record whether the modifier changed since the last composition
        if (dirty and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        // Skip recomposition when nothing changed
        if (dirty and 0x411 == 1040 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the modifier's bits, 0x70, reach StateContent.
            MainMenuComposables.StateContent(viewModel.uiState, modifier, composer, dirty and 0x70)
        }
    }
}
