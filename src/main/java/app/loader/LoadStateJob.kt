/*
 * Loads the onboarding domain state and builds the PageState the screen shows. If load() fails or
 * yields nothing, the job sends the source page to optionEvents, or Unit to closeEvents when there
 * is no source. Otherwise it stores the state on the view model, reports it to analytics, and maps
 * the config to an ordered item list. Cost-bearing texts in that list go through formatCost with
 * one widget cost, and the result is emitted to screenState.
 */
package app.loader

import androidx.compose.ui.graphics.Color
import colors.ColorDefaults
import kotlinx.coroutines.CancellationException
import app.list2.PageState
import app.text.toBhaString
import ru.melrano.mobile.R
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.imageRes
import ru.sber.nova.composecore.utils.segment.textRes
import ru.sber.nova.composecore.utils.segment.toComposeString

internal class LoadStateJob(
    private val viewModel: OnboardingViewModel
) {
    private suspend fun OnboardingViewModel.invoke() {
        // Any failure from load() but a cancellation is caught here and handled exactly like a
        // missing state.
        val result = runCatching { mobileBankOnboardingStateInteractor.load() }
            .onFailure { if (it is CancellationException) throw it }
        result.exceptionOrNull()?.message
        val domainState = result.getOrNull()

        if (domainState == null) {
            // Без состояния экран не строится: уходим к источнику, если он есть, иначе закрываемся
            source?.let { page ->
                optionEvents.send(page)
            } ?: closeEvents.send(Unit)
        } else {
            // Stored first, since IdEmitter later reads domainState from the view model.
            this.domainState = domainState
            mobileBankOnboardingAnalyticsPlugin.onStateLoaded(source, domainState)

            val converter = mobileBankOnboardingScreenStateConverter
            // first() throws on an empty list, and that call is outside runCatching, so the
            // exception propagates.
            val selectedProduct = domainState.products.first()
            // A product amount takes priority over the state cost, e.g. amount() null and cost 500
            // gives 500; every formatCost call below uses this value.
            val widgetCost = selectedProduct.amount() ?: domainState.cost

            val config = domainState.config

            val header = config.headerTitle?.let { it.toBhaString() }?.let { it.toComposeString() }

            // Items keep this order: main header, cells in config order, optional section header,
            // optional widget field, product selector, optional footer field.
            val items = buildList {
                add(
                    PageState.MainHeaderItem(
                        imageUrl = config.imageKey,
                        title = converter.formatCost(config.title, widgetCost)
                    )
                )

                // Subtitle and color are optional per cell; a color is converted with toInt() into
                // a Compose Color.
                config.cells.forEach { cell ->
                    add(
                        PageState.CellBaseItem(
                            title = converter.formatCost(cell.title, widgetCost),
                            subtitle = cell.subtitle?.toBhaString()
                                ?.let { converter.formatCost(it, widgetCost) },
                            icon = imageRes(cell.icon, null),
                            color = cell.color
                                ?.let { ColorDefaults(Color(it.toInt())) }
                        )
                    )
                }

                config.sectionTitle?.toBhaString()?.let { text ->
                    add(PageState.SectionHeaderItem(value = text.toComposeString()))
                }

                val widgetLabel = config.widgetLabel?.let { it.toBhaString() }
                val widgetValue = config.widgetValue?.let { it.toBhaString() }
                // The row appears only when both label and value are present; if either is null,
                // the row is left out.
                if (widgetLabel != null && widgetValue != null) {
                    add(
                        PageState.TextFieldItem(
                            title = widgetLabel.toComposeString(),
                            value = converter.formatCost(widgetValue, widgetCost)
                        )
                    )
                }

                // Aggregated products show a summary of the whole list from
                // targetProductConverter; otherwise the selected product is named directly.
                if (selectedProduct.isAggregated()) {
                    val displayValue = converter.targetProductConverter.convert(domainState.products)
                    // The icon comes from the product only when the list has exactly one entry;
                    // otherwise the fixed resource id is used.
                    add(
                        element = PageState.ValueSelectItem(
                            title = textRes(R.string.mobilebank_onboarding_product_title),
                            value = Text.TextString(
                                text = displayValue.value.toString(),
                                contentDescription = displayValue.contentDescription.toString().toComposeString(),
                            ),
                            icon = imageRes(
                                domainState.products.singleOrNull()?.iconRes() ?: 2131235079,
                                null
                            )
                        )
                    )
                } else {
                    // The content description spells out the number's last four characters
                    // separated by spaces, e.g. a number ending in 1234 becomes "1 2 3 4".
                    add(
                        PageState.ValueSelectItem(
                            title = textRes(R.string.mobilebank_onboarding_product_title),
                            value = Text.TextString(
                                text = "${selectedProduct.name} ${selectedProduct.number()}",
                                contentDescription = converter.resourceManager.getString(
                                    R.string.mobilebank_onboarding_product_description,
                                    selectedProduct.name,
                                    selectedProduct.number().takeLast(4).asIterable().joinToString(" ")
                                ).toComposeString()
                            ),
                            icon = imageRes(selectedProduct.iconRes(), null)
                        )
                    )
                }

                val displayValue = config.footerLabel?.let { it.toBhaString() }
                val displayAmount = config.footerValue?.let { it.toBhaString() }
                // The widget row's rule applies here too: both footer label and value must be
                // present.
                if (displayValue != null && displayAmount != null) {
                    add(
                        PageState.TextFieldItem(
                            title = displayValue.toComposeString(),
                            value = converter.formatCost(displayAmount, widgetCost)
                        )
                    )
                }
            }

            // Unset positions fall back to 0 and 1000; totalAmount and agreementText get the same
            // cost formatting.
            screenState.emit(
                PageState(
                    header = header,
                    items = items,
                    button = config.showButton,
                    totalAmount = converter.formatCost(config.totalAmount, widgetCost),
                    agreementText = converter.formatCost(config.agreementText, widgetCost),
                    scrollStartPosition = config.scrollStartPosition ?: 0,
                    tutorialMaxPosition = config.tutorialMaxPosition ?: 1000
                )
            )
        }
    }
    suspend operator fun invoke() {
        viewModel.run { invoke() }
    }
}
