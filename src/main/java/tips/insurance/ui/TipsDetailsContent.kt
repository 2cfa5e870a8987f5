/*
 * Renders the tips details Compose screen, passing the given fragment's view model to it.
 */
package tips.insurance.ui

import androidx.compose.runtime.Composable
import screen.TipsDetailsScreen
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsDetailsFragment

@Composable
fun TipsDetailsContent(fragment: TipsDetailsFragment) {
    TipsDetailsScreen(fragment.viewModel)
}
