/*
 * A loading placeholder for a main-menu item, written as a five-argument function object that a
 * menu renderer can call in place of a composable; it draws only a progress indicator.
 */
package selfemployed.mainmenu

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function5

/** The main menu's item while its model loads: a progress indicator. */
internal class LoadingContent(
    private val viewModel: MainMenuViewModel
) : Function5<String, Modifier, Function2<String, Any?, Unit>, Composer, Int, Unit> {
    override fun invoke(
        content: String,
        modifier: Modifier,
        onAction: Function2<String, Any?, Unit>,
        composer: Composer,
        changed: Int
    ) {
        // The caller's modifier alone sizes and places the indicator.
        CircularProgressIndicator(modifier)
    }
}
