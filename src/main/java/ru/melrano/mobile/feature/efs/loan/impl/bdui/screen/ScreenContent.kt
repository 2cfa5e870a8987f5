/*
 * Draws the loan details screen from the store's ContentState. A back button is always on top,
 * followed by a spinner, an error naming the loan, or the carousel with the selected loan's
 * details. The details are looked up by selectedIndex in detailsState, and an entry that is
 * missing or still loading shows a spinner. Header draws the loan's texts, showing the optional
 * ones only when their visibility flag is set.
 */
package ru.melrano.mobile.feature.efs.loan.impl.bdui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.loan.header.LoanDetailsAction
import app.loan.header.LoanProductHeader
import ru.melrano.mobile.feature.efs.loan.impl.R
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsStore.ContentState
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsStore.DetailsState

/**
 * The loan details screen for [state]: a back button, the carousel of the client's loans (a tap
 * selects its page) and the selected loan's details; [onIntent] receives what the user does.
 */
@Composable
fun ScreenContent(state: ContentState, onIntent: (LoanDetailsAction) -> Unit) {
    Column {
        TextButton(onClick = { onIntent(LoanDetailsAction.GoBack) }) {
            Text(stringResource(R.string.efs_loan_details_back))
        }
        when (state) {
            ContentState.Loading -> CircularProgressIndicator()
            is ContentState.ContentError -> Text(stringResource(R.string.efs_loan_details_not_found, state.throwable.loanId.orEmpty()))
            is ContentState.ContentSuccess -> {
                Row {
                    // The carousel sends the tapped position, not the loan's id; tapping the third
                    // title sends PageChanged(2).
                    state.appBarData.forEachIndexed { index, loan ->
                        TextButton(onClick = { onIntent(LoanDetailsAction.PageChanged(index)) }) {
                            Text(loan.title)
                        }
                    }
                }
                // With three loans but only two details entries, selectedIndex 2 gives null and
                // falls through to the spinner instead of throwing.
                when (val details = state.detailsState.getOrNull(state.selectedIndex)) {
                    is DetailsState.DetailsSuccess -> {
                        Header(details.screen.header)
                        // When properties is null, orEmpty yields an empty map and no rows are
                        // drawn.
                        details.screen.properties.orEmpty().forEach { (title, value) ->
                            Text(title)
                            Text(value)
                        }
                    }
                    is DetailsState.DetailsError -> Text(stringResource(R.string.efs_loan_details_error))
                    else -> CircularProgressIndicator()
                }
            }
        }
    }
}

/** The loan's header: its label and value, then each part that is visible. */
@Composable
private fun Header(header: LoanProductHeader) = with(header) {
    Text(label.text.toString())
    Text(value.text.toString())
    // The backend source sets these flags only when the record's field is non-empty, so hidden
    // parts would otherwise draw empty text.
    if (isDetailVisible) Text(detail.text.toString())
    if (isInfoVisible) Text(info.text.toString())
    if (isDescriptionVisible) Text(description.text.toString())
    Text(status.text.toString())
}
