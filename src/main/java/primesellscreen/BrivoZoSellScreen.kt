package primesellscreen

import androidx.compose.runtime.Composable
import brivozo.sell.BrivoZoSellViewModel
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.sberprimesell.BrivoZoSellContent

/** The BrivoZo sell screen of a view model, as the activity's content lambda (BrivoZoSellContent.java) calls it. */
@Composable
fun BrivoZoSellScreen(viewModel: BrivoZoSellViewModel, composer: compose.Composer, changed: Int) =
    BrivoZoSellContent(onFullDescriptionClick = { viewModel.onFullDescriptionClick() })
