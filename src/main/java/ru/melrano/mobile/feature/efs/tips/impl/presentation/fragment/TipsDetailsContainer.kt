/*
 * Shows one employee's tips page from the ScreenViewModel's state flow. It asks the view model to
 * load when the id arrives or changes, then draws a spinner, the content, or the error view shared
 * with the team page. Chip taps and retries go back to the view model. Paying asks the view model
 * for parameters and hands them to the host activity, but only when that activity implements
 * TipsFragmentNavigator.
 */
package ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import tips.details.TipsDetailsScreenState
import tipsnavigation.TipsFragmentNavigator
import viewmodel.ScreenViewModel

/**
 * The tips details screen of employee [individualId]: the employee, the preset tips to choose
 * from and the button that pays the chosen one (through the QR payment the activity opens).
 */
@Composable
fun TipsDetailsContainer(viewModel: ScreenViewModel, individualId: String?) {
    // Keyed on individualId, so the load runs again only when the id changes, not on every
    // recomposition; a null id starts no load and leaves the view model's state as it is.
    LaunchedEffect(individualId) {
        if (individualId != null) viewModel.load(individualId)
    }
    // If the activity does not implement the navigator, the safe cast gives null, and both pay and
    // back then do nothing.
    val navigator = LocalContext.current as? TipsFragmentNavigator
    val state by viewModel.state.collectAsState()
    when (val current = state) {
        TipsDetailsScreenState.Loading -> CircularProgressIndicator(Modifier.testTag("tips_loading"))
        is TipsDetailsScreenState.Success -> Column {
            val ui = current.uiModel
            Text(ui.headerUiModel.name, Modifier.testTag("tips_employee"))
            ui.headerUiModel.purpose?.let { Text(it) }
            Row {
                // The chip's position in the list is what onChipClick receives, so tips_chip_0 is
                // the first chip; a selected chip titled "10%" is drawn as "[10%]".
                ui.chipsUiModel.chips.forEachIndexed { index, chip ->
                    Text(
                        if (chip.isSelected) "[${chip.title}]" else chip.title,
                        Modifier.testTag("tips_chip_$index").clickable { viewModel.onChipClick(index) },
                    )
                }
            }
            Text(ui.payUiModel.selectedPayItem.description)
            // A click has no effect when payParams returns null or there is no navigator;
            // disableConfirmButton only greys the button out.
            Button(
                onClick = { viewModel.payParams()?.let { navigator?.launchQrPay(it) } },
                modifier = Modifier.testTag("tips_pay"),
                enabled = !ui.bottomButtonUiModel.disableConfirmButton,
            ) {
                Text(ui.bottomButtonUiModel.positiveButtonCurrentTitle)
            }
            // The back button is drawn only when the model gives it a non-empty title.
            if (ui.bottomButtonUiModel.negativeButtonTitle.isNotEmpty()) {
                TextButton(onClick = { navigator?.navigateBack() }) {
                    Text(ui.bottomButtonUiModel.negativeButtonTitle)
                }
            }
        }
        is TipsDetailsScreenState.Error -> TipsErrorContent(current.uiModel, viewModel::retry)
    }
}
