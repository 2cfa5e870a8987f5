package screen

import androidx.compose.runtime.Composable
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsDetailsContainer
import viewmodel.ScreenViewModel

/** The tips details screen bound to [viewModel]: what the view model holds, loaded where its fragment asks. */
@Composable
fun TipsDetailsScreen(viewModel: ScreenViewModel) {
    TipsDetailsContainer(viewModel, null)
}
