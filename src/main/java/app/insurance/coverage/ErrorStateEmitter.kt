/*
 * Turns a failure into a banner content state and pushes it to the view model's state flow.
 * Connector errors become an ErrorState built by the shared banner factory. Server errors and any
 * other throwable become a FailureState with an icon and a confirm button. In the server case the
 * title and text come from the error info, and in the other case they are fixed technical-error
 * strings.
 */
package app.insurance.coverage

import banner.BannerState.BannerData
import banner.ErrorBannerFactory
import coveragestate.ContentState
import spec.SpecFlags
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.imageRes
import ru.sber.nova.composecore.utils.segment.simpleText
import ru.sber.nova.composecore.utils.segment.textRes
import ru.melrano.mobile.common.insurance.data.exception.EfsInsuranceServerException
import ru.melrano.mobile.core.network.ConnectorException

internal class ErrorStateEmitter(private val viewModel: CoverageViewModel, private val error: Throwable) {
    suspend fun emit() {
        var state: ContentState = when (error) {
            is ConnectorException -> {
                // The factory banner is copied only to replace its spec flags, so that they match
                // the flags set in the other two branches.
                ContentState.ErrorState(
                    ErrorBannerFactory.create(error)
                        .copy(specFlags = SpecFlags(4, false, false))
                )
            }

            is EfsInsuranceServerException -> {
                // If the error info, its title or its text is missing, that part falls back to an
                // empty text instead of failing.
                ContentState.FailureState(
                    BannerData(
                        error.errorInfo?.title?.let { simpleText(it) } ?: Text.SimpleText.Empty,
                        error.errorInfo?.text?.let { simpleText(it) }
                            ?: Text.SimpleText.Empty,
                        imageRes(R.drawable.ic_version_compare_24, null),
                        primaryButtonText = textRes(R.string.navigator_alert_button_confirm),
                        specFlags = SpecFlags(4, false, false),
                    )
                )
            }

            else -> {
                // Any throwable not matched above lands here, including errors with no useful
                // message.
                ContentState.FailureState(
                    BannerData(
                        textRes(R.string.incoming_payment_technical_error),
                        textRes(R.string.request_insurance_technical_error),
                        imageRes(R.drawable.ic_version_compare_24, null),
                        primaryButtonText = textRes(R.string.navigator_alert_button_confirm),
                        specFlags = SpecFlags(4, false, false),
                    )
                )
            }
        }
        // This call suspends until the flow accepts the state, so emit must run inside a
        // coroutine.
        viewModel.stateFlow.emit(state)
    }
}
