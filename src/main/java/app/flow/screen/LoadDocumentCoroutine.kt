/*
 * Loads a document's history for DradaLioStore and publishes the outcome as LoadState values on
 * the store's state. It first emits Loading, then asks the interactor for the history. Any failure
 * other than cancellation is turned into a BannerState.Model and emitted as Error, which ends the
 * call. On success it reports the flow context to analytics and hands the history to
 * MapHistoryItemsEffect in a new coroutine on the store's viewModelScope, so the mapping runs
 * after this function returns.
 */
package app.flow.screen

import app.loan.state.LoadState
import androidx.lifecycle.viewModelScope
import errorstate.BannerErrors
import errorstate.BannerState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.imageIcon
import ru.sber.nova.composecore.utils.segment.toSimpleText
import ru.sber.nova.composecore.utils.segment.toTextRes
import ru.melrano.mobile.common.insurance.data.exception.EfsInsuranceServerException
import ru.melrano.mobile.core.network.ConnectorException
import spec.SpecFlags

/**
 * It must be called from a coroutine; the loading step runs in the caller's coroutine, while the
 * mapping step is launched in the store's own scope.
 */
suspend fun loadDocumentCoroutine(
        storeLoadStatement: DradaLioStore,
        docId: String,
        flowContext: String,
) {
    val history =
            runCatching {
                        // Emitting Loading inside runCatching means a failure while emitting is
                        // handled the same way as a failed load.
                        storeLoadStatement.state.emit(LoadState.Loading)
                        storeLoadStatement.interactor.loadHistory(docId)
                    }
                    .getOrElse {
                        // Cancellation is rethrown so a cancelled caller stops here instead of
                        // getting an error banner.
                        if (it is CancellationException) throw it
                        // Every failure other than cancellation becomes a banner with SpecFlags(4, false, false).
                        // Connector errors go through BannerErrors. Server errors show the
                        // response title and text, with empty-text fallbacks. Anything else shows
                        // the generic statement error strings.
                        val error =
                                when (it) {
                                    is ConnectorException ->
                                            BannerErrors.fromConnectorException(it).copy(
                                                    specs = SpecFlags(4, false, false)
                                            )

                                    is EfsInsuranceServerException -> {
                                        // For server errors the response code is reported to
                                        // analytics before the banner is built.
                                        storeLoadStatement.analyticsPlugin.onNameChanged(
                                                it.errorResponse?.code.toString()
                                        )
                                        BannerState.Model(
                                                title =
                                                        it.errorResponse
                                                                ?.title
                                                                ?.toSimpleText()
                                                                ?: Text.SimpleText.Empty,
                                                subtitle =
                                                        it.errorResponse
                                                                ?.text
                                                                ?.toSimpleText()
                                                                ?: Text.SimpleText.Empty,
                                                image =
                                                        imageIcon(
                                                                icon = 2131234540,
                                                                tint = null
                                                        ),
                                                bottomButtonText = R.string.statement_error_button.toTextRes(),
                                                specs = SpecFlags(4, false, false)
                                        )
                                    }

                                    else ->
                                            BannerState.Model(
                                                    title = R.string.statement_error_title.toTextRes(),
                                                    subtitle = R.string.statement_error_subtitle.toTextRes(),
                                                    image =
                                                            imageIcon(
                                                                    icon = 2131234540,
                                                                    tint = null
                                                            ),
                                                    bottomButtonText =
                                                            R.string.statement_error_button.toTextRes(),
                                                    specs = SpecFlags(4, false, false)
                                            )
                                }
                        // The banner reaches the screen through LoadState.Error, which showContent
                        // renders with showSegment.
                        storeLoadStatement.state.emit(LoadState.Error(error))
                        // Returning here skips the analytics call and the mapping, so after a
                        // failure this call emits nothing more.
                        return
                    }

    // Analytics hears the flow context only after a successful load.
    storeLoadStatement.analyticsPlugin.onValueChanged(flowContext, false)
    // launch returns at once, so this function finishes before the history is mapped, and the job
    // belongs to viewModelScope rather than to the caller's coroutine.
    storeLoadStatement.viewModelScope.launch { MapHistoryItemsEffect(storeLoadStatement, history).map() }
}
