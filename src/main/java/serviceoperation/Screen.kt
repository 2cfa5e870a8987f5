package serviceoperation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.contract.compose.CardViewModel
import app.contract.compose.ScreenContent
import listrender.CompoundRenderer
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.di.InsuranceServiceOperationApi

/**
 * The service operation card, as the first commit's ServiceOperationContent builds it: the view model's state,
 * the feature's tracker as the rows' renderer, and the screen's callbacks. Back closes the screen, the error view's
 * button ("Try again") loads the card of the screen's "serviceIdKey" again; a row's action is not handled by the
 * card's view model, so it does nothing here.
 */
@Composable
fun Screen(viewModel: CardViewModel) {
    val activity = LocalContext.current as? Activity
    val tracker = ServiceLocator.get(InsuranceServiceOperationApi::class.java).tracker
    ScreenContent(
        viewModel.uiState.collectAsState(),
        tracker as CompoundRenderer,
        {},
        { activity?.finish() },
        { activity?.intent?.getStringExtra("serviceIdKey")?.let(viewModel::load) },
    )
}
