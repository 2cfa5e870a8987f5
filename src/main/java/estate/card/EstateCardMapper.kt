/*
 * Turns one CardsResponse.Card into a WidgetDomainModel item for the estate widget. mapCard
 * returns Empty when properties are missing, maps the hidden-estate card before it looks at
 * estateInfo, and otherwise picks one of four EstateCard variants by cardId. Missing required
 * parts (address, button, settings button, radio buttons), a null cardId or an unknown cardId
 * throw DataException, while optional texts fall back to empty strings. Private helpers format
 * prices through AmountFormat and map the address, estate info and settings button;
 * resourceManager is used only for the price suffix string.
 */
package estate.card

import formatting.AmountFormat
import app.nova.tokens.resolveIcon
import app.nova.tokens.resolveNovaToken
import cards.CardsResponse
import kotlinx.collections.immutable.toImmutableList
import textutils.NumberLocale
import resources.ResourceManager
import ru.sber.nova.composecore.theming.NovaTokens
import ru.melrano.mobile.core.exceptions.DataException
import selection.RadioOption
import selection.SelectedProduct
import selection.SelectedProduct.ActionType
import widget.WidgetDomainModel
import widget.WidgetDomainModel.VisibleEstateWidget.EstateCard
import java.math.BigDecimal

/**
 * Holds no state besides resourceManager, so one instance can map any number of cards.
 */
class EstateCardMapper(private val resourceManager: ResourceManager) {

    /**
     * The checks run in a set order. Properties are checked first, so a hidden card without
     * properties also yields Empty.
     */
    fun mapCard(card: CardsResponse.Card): WidgetDomainModel.Item {
        val cardProperties = card.properties ?: return WidgetDomainModel.Item.Empty
        // Empty fallback text, used when webViewUrl, the price voice-over or the snackbar message
        // is absent.
        val payload = ""
        // The hidden card is handled before the estateInfo check, so it still maps when estateInfo
        // is null.
        if (card.cardId == HIDDEN_ID) {
            val cardItem = cardProperties.hiddenEstateItem
            // When hiddenEstateItem is null, the entry uses ic_home_browser, the W2 token and
            // empty settings text, and it carries a NoProduct action.
            return WidgetDomainModel.HiddenEstate.Entry(
                icon = cardItem?.let { resolveIcon(R.drawable.ic_home_browser, it.icon) }
                    ?: R.drawable.ic_home_browser,
                iconTokens = cardItem?.let { it.icon.resolveNovaToken() } ?: NovaTokens.W2,
                payloadCardSettings = cardItem?.text ?: "",
                selectedProduct = SelectedProduct(actionType = ActionType.NoProduct, payload = "")
            )
        }
        // Every other card needs estateInfo; without it the result is Empty rather than an
        // exception.
        val estateInfo = card.estateInfo ?: return WidgetDomainModel.Item.Empty

        // A null cardId throws here instead of returning Empty; ids matching none of the four
        // constants throw in the else branch.
        val type = card.cardId ?: throw DataException()
        return when (type) {
            // PlanToPass requires an address, a button and a settings button, but title and
            // background URL default to empty strings.
            PLAN_TO_PASS -> {
                EstateCard.PlanToPass(
                    estateInfo = estateInfo.mapEstateInfo(),
                    title = cardProperties.title ?: "",
                    backgroundImageUrl = cardProperties.backgroundImageUrl ?: "",
                    address = cardProperties.address?.mapAddress() ?: throw DataException(),
                    button = cardProperties.button?.run {
                        // The button always opens a web view; with no webViewUrl its payload is
                        // the empty string.
                        EstateCard.Button(
                            title = text,
                            selectedProduct = SelectedProduct(
                                actionType = ActionType.WebView,
                                payload = webViewUrl ?: payload
                            )
                        )
                    } ?: throw DataException(),
                    settingsButton = cardProperties.settingsButton?.mapSettingsButton()
                        ?: throw DataException()
                )
            }

            // PriceSaved has the same required parts as PlanToPass, plus a price box whose texts
            // default to empty strings.
            PRICE_SAVED -> {
                // The price value is the formatted contract price with currency, then a
                // non-breaking space, then the up_to_sign string. A contract price that is missing
                // or that AmountFormat cannot parse is shown as zero.
                EstateCard.PriceSaved(
                    estateInfo = estateInfo.mapEstateInfo(),
                    title = cardProperties.title ?: "",
                    backgroundImageUrl = cardProperties.backgroundImageUrl ?: "",
                    address = cardProperties.address?.mapAddress() ?: throw DataException(),
                    button = cardProperties.button?.run {
                        EstateCard.Button(
                            title = text,
                            selectedProduct = SelectedProduct(
                                actionType = ActionType.WebView,
                                payload = webViewUrl ?: payload
                            )
                        )
                    } ?: throw DataException(),
                    prices = EstateCard.PriceSaved.Prices(
                        header = cardProperties.contractAndMarketPricesBox?.contractPriceText
                            ?: "",
                        value = formatPrice(
                            value = cardProperties.contractAndMarketPricesBox?.contractPrice,
                            showCurrency = true
                        ) + NON_BREAKING_SPACE + resourceManager.getString(R.string.up_to_sign),
                        voiceOver = cardProperties.contractAndMarketPricesBox?.contractPriceVoiceOver
                            ?: payload
                    ),
                    settingsButton = cardProperties.settingsButton?.mapSettingsButton()
                        ?: throw DataException()
                )
            }

            // PriceInput takes its form header from the button text, so the button is still
            // required. The price is formatted without currency, and the button titles default to
            // empty strings.
            PRICE_INPUTS -> {
                EstateCard.PriceInput(
                    estateInfo = estateInfo.mapEstateInfo(),
                    title = cardProperties.title ?: "",
                    backgroundImageUrl = cardProperties.backgroundImageUrl ?: "",
                    address = cardProperties.address?.mapAddress() ?: throw DataException(),
                    formHeader = cardProperties.button?.text ?: throw DataException(),
                    priceValue = formatPrice(
                        value = cardProperties.contractPriceInputBox?.contractPrice,
                        showCurrency = false
                    ),
                    buttons = EstateCard.PriceInput.Buttons(
                        readyButtonTitle = cardProperties.contractPriceInputBox?.buttonReadyText
                            ?: "",
                        changeButtonTitle = cardProperties.contractPriceInputBox?.buttonChangeText
                            ?: ""
                    ),
                    snackbar = EstateCard.Snackbar(
                        text = cardProperties.snackBarInfo?.message ?: payload,
                        icon = cardProperties.snackBarInfo?.let { resolveIcon(R.drawable.ic_estate_snackbar, it.icon) }
                            ?: R.drawable.ic_estate_snackbar
                    ),
                    settingsButton = cardProperties.settingsButton?.mapSettingsButton()
                        ?: throw DataException()
                )
            }

            // ChooseStatus has no background or settings button. radioButtons must be present, and
            // an empty list is accepted. Any unrecognised option id becomes RegNew, so two options
            // can share that id. RegNew is also preselected.
            CHOOSE_STATUS -> {
                val estateInfoModel = estateInfo.mapEstateInfo()
                EstateCard.ChooseStatus(
                    estateInfo = estateInfoModel,
                    title = cardProperties.title ?: "",
                    address = cardProperties.address?.mapAddress() ?: throw DataException(),
                    formHeader = cardProperties.button?.text ?: throw DataException(),
                    checkboxOptions = cardProperties.radioButtons?.map { rb ->
                        EstateCard.ChooseStatus.Option(
                            id = RadioOption.find(rb.id) ?: RadioOption.RegNew,
                            text = rb.text
                        )
                    }?.toImmutableList() ?: throw DataException(),
                    selectedBlankId = RadioOption.RegNew,
                    snackbar = EstateCard.Snackbar(
                        text = cardProperties.snackBarInfo?.message ?: payload,
                        icon = cardProperties.snackBarInfo?.let { resolveIcon(R.drawable.ic_estate_snackbar, it.icon) }
                            ?: R.drawable.ic_estate_snackbar
                    )
                )
            }

            else -> throw DataException()
        }
    }

    /**
     * Formats with grouping and no fraction digits, falling back to zero when parsing gives null.
     */
    private fun formatPrice(value: String?, showCurrency: Boolean): String {
        val price = AmountFormat.parse(value) ?: BigDecimal.ZERO
        return AmountFormat.format(
            price,
            NumberLocale.DEFAULT,
            AmountFormat.Factory.builder()
                .setFractionDigits(0)
                .setWithCurrency(showCurrency)
                .setUseGrouping(true)
                .build(),
            false
        )
    }

    /**
     * The icon is resolved against ic_estate_address as the default drawable, and a missing
     * voice-over becomes an empty string.
     */
    private fun CardsResponse.Card.Properties.Address.mapAddress(): EstateCard.Address {
        return EstateCard.Address(
            icon = resolveIcon(R.drawable.ic_estate_address, icon),
            iconTokens = icon.resolveNovaToken(),
            text = text,
            voiceOver = voiceOver ?: ""
        )
    }

    /**
     * Copies hidden, estateId and status across without changing them.
     */
    private fun CardsResponse.Card.EstateInfo.mapEstateInfo(): EstateCard.Info {
        return EstateCard.Info(
            hidden = this.hidden,
            estateId = this.estateId,
            estateStatus = this.status
        )
    }

    /**
     * The settings button always carries a NoProduct action with an empty payload, so it holds no
     * navigation data of its own.
     */
    private fun CardsResponse.Card.Properties.SettingsButton.mapSettingsButton(): EstateCard.SettingsButton {
        return EstateCard.SettingsButton(
            icon = resolveIcon(R.drawable.ic_estate_settings, icon),
            iconTokens = icon.resolveNovaToken(),
            voiceOver = voiceOver,
            selectedProduct = SelectedProduct(actionType = ActionType.NoProduct, payload = "")
        )
    }

    /**
     * The first five constants are the cardId values mapCard matches. The non-breaking space keeps
     * the price and its suffix on one line.
     */
    private companion object {
        const val HIDDEN_ID = "HIDDEN_ESTATE_CARD"
        const val PRICE_INPUTS = "RENT_INPUT_PRICE_CARD"
        const val PRICE_SAVED = "RENT_SAVED_PRICE_CARD"
        const val PLAN_TO_PASS = "PLAN_TO_PASS_CARD"
        const val CHOOSE_STATUS = "CHOOSE_STATUS_CARD"
        const val NON_BREAKING_SPACE = "\u00a0"
    }
}
