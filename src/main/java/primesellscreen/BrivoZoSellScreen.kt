package primesellscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.brivozo.screen.ScreenState
import brivozo.sell.BrivoZoSellViewModel
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.sberprimesell.BrivoZoSellContent

/**
 * The BrivoZo sell screen of a view model, as the activity's content lambda (BrivoZoSellContent.java) calls it:
 * the loaded offer; nothing while the state is still empty.
 */
@Composable
fun BrivoZoSellScreen(viewModel: BrivoZoSellViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    val state = viewModel.state.collectAsState().value as? ScreenState.State ?: return
    BrivoZoSellContent(state.mobileBankBrivoZo, onFullDescriptionClick = { viewModel.onFullDescriptionClick() })
}
