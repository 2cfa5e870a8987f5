/*
 * Runs the view model's resolver once and turns the outcome into a WidgetState. On success it
 * stores the resolved model, builds texts from both the widget params and the resolved details,
 * and passes the detail id to the selection listener. On failure it clears the model, builds a
 * placeholder state from params alone and passes null. Cancellation is rethrown before either
 * branch runs, so a cancelled load publishes no state.
 */
package app.stub2

import app.ui.format.IconResolver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.SegmentTextColorToken
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.sber.nova.composecore.utils.segment.Text
import taxwidgetstate.WidgetState

class WidgetLoadJob(
    private val viewModel: WidgetViewModel
) {
    suspend fun load() {
        val resolvedResult = runCatching {
            viewModel.resolver.resolve()
        }
        // runCatching also captures CancellationException; rethrowing it keeps coroutine
        // cancellation working and stops the failure branch from treating a cancel as an error.
        resolvedResult.exceptionOrNull()?.let { if (it is CancellationException) throw it }

        val state = viewModel.state

        resolvedResult.onSuccess { resolved ->
            viewModel.model = resolved
            val fields = viewModel.widgetModel.params

            // A null params map or a missing key becomes an empty string through orEmpty, so the
            // segment text is empty rather than absent.
            val headline = fields?.get("header")
                .orEmpty()
                .let { SegmentTextUtils.text(it) }

            val buttonTitle = fields?.get("buttonTitle")
                .orEmpty()
                .let { SegmentTextUtils.text(it) }

            val accountLabel = resolved.details.caption
                .orEmpty()
                .let { SegmentTextUtils.text(it) }

            // A null, empty or whitespace-only caption gives false here, even though accountLabel
            // above is still built from it.
            val hasAccount = resolved.details.caption.isNullOrBlank().not()

            val payLabel = fields?.get("textToPay")
                .orEmpty()
                .let { SegmentTextUtils.text(it) }

            // balanceText is null when amount is null, and it is still wrapped in Text.TextString.
            val balanceText = resolved.details.amount
                ?.let { SegmentTextUtils.coloredText(it) }

            val balance = Text.TextString(
                resolved.details.id,
                balanceText
            )

            // Without an "icon" param the icon stays null and no image resource is built.
            val icon = fields?.get("icon")?.let {
                Image.Resource(
                    IconResolver.resolveColorId(2131235146, it)
                )
            }

            val cardNumber = SegmentTextUtils.text(resolved.details.subtitle)

            val statusText = resolved.details.status
                .orEmpty()
                .let { SegmentTextUtils.coloredText(it) }

            // Lowercasing with Locale.ROOT maps "TextWarning" or "TEXTWARNING" to WARNING; any
            // other value, including a null color that becomes "", gives DEFAULT.
            val tokenColor = when {
                resolved.details.statusColor
                    .orEmpty()
                    .lowercase(Locale.ROOT) == "textwarning" -> SegmentTextColorToken.WARNING

                else -> SegmentTextColorToken.DEFAULT
            }

            val status = Text.Colored(
                statusText,
                tokenColor
            )

            // Error visibility depends only on whether a status text exists, not on its color.
            val hasStatus = resolved.details.status.isNullOrBlank().not()

            state.value = WidgetState(
                titleText = headline,
                textButtonText = buttonTitle,
                textToReplenishText = accountLabel,
                visibleAccountNumber = hasAccount,
                textToPayText = payLabel,
                actualAccountDetailsText = cardNumber,
                actualTextAccountText = balance,
                imageForButtonReplenish = icon,
                statusText = status,
                visibleError = hasStatus
            )

            viewModel.selectionListener.onItemSelected(resolved.details.id)
        }

        resolvedResult.onFailure { throwable ->
            viewModel.model = null
            val fields = viewModel.widgetModel.params

            val headline = fields?.get("header").orEmpty().let { SegmentTextUtils.text(it) }
            val buttonTitle = fields?.get("buttonTitle").orEmpty().let { SegmentTextUtils.text(it) }
            val payLabel = fields?.get("textToPay").orEmpty().let { SegmentTextUtils.text(it) }
            val dashText = SegmentTextUtils.text("—")

            val icon = fields?.get("icon")?.let {
                Image.Resource(
                    IconResolver.resolveColorId(2131235146, it)
                )
            }

            // Formats the current date in the device locale as the full month name and four-digit
            // year.
            val todayText = SimpleDateFormat(
                "MMMM yyyy",
                Locale.getDefault()
            ).format(Date())

            val deadlineLabel = SegmentTextUtils.text("До 28 $todayText")

            val statusText = SegmentTextUtils.coloredText(
                fields?.get("errorStatus").orEmpty()
            )

            val status = Text.Colored(
                statusText,
                SegmentTextColorToken.WARNING
            )

            // Here visibility depends on the errorStatus param, while the token above always stays
            // WARNING.
            val hasStatus = fields?.get("errorStatus").isNullOrBlank().not()

            // Without a loaded model the details show the deadline text and a dash placeholder
            state.value = WidgetState(
                titleText = headline,
                textButtonText = buttonTitle,
                textToPayText = payLabel,
                actualAccountDetailsText = deadlineLabel,
                actualTextAccountText = dashText,
                imageForButtonReplenish = icon,
                statusText = status,
                visibleError = hasStatus
            )

            // With no resolved model, null is passed where the success branch passes the detail
            // id.
            viewModel.selectionListener.onItemSelected(null)
        }
    }
}
