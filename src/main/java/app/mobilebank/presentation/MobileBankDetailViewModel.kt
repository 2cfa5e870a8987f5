/*
 * Backs the mobile bank detail screen for one product. It loads the product's status and card
 * info, turns them into a display model, and publishes the results through LiveData and one-shot
 * events. loadProduct drives this path: it calls the product list interactor, stores cardInfo,
 * passes both responses to buildDetailModel, then publishes ProductState and records
 * mainPhoneState. buildDetailModel works out the fee text, the blocked-state text and the banner
 * flags with the card info converter, and it fires the banner analytics. loadProductList sets the
 * title, and showAlert, onPhoneNumberSelected and closeMainScreen emit events for the view.
 */
package app.mobilebank.presentation

import actions.VoidUnit
import alerts.AlertsInitializer
import analytics.MainPhoneAnalyticsPlugin
import analytics.MetricsPlugin
import androidx.lifecycle.MutableLiveData
import app.dialog.BottomSheetModel
import cardconverter.CardInfoConverter
import cardconverter.PhoneModelMapper
import cardinfo.ApiResponse
import cardinfo.CardInfoResponse
import cardinfo.CardState
import cardphone.CardPhoneInitializer
import ru.melrano.mobile.R
import utils.CollectionUtils
import entrypoints.MobileBankSource
import app.store.ItemStore
import mainphonestate.PhoneState
import managesheet.ManageBottomSheetFactory
import mobilebankstatus.MobileBankStatus
import moneyformat.MoneyFormatter
import app.callbacks.StringResolver
import phoneproduct.PhoneProductModelConverter
import phoneproducts.PhoneProductsInitializer
import app.cards.LegacyProductManager
import productlist.ProductListInteractor
import products.ProductFilter
import product.ProductType
import productstate.ProductState
import productstatus.ProductStatusResponse
import resources.ResourceManager
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.MobileBankDetailCardPhoneModel
import rx.RxSchedulers
import topup.TopUpBannerInteractor
import viewmodel.BaseViewModel
import viewmodel.LiveEvent
import java.math.BigDecimal
import java.util.Objects

class MobileBankDetailViewModel(
    val productId: Long,
    @JvmField val source: MobileBankSource,
    val productType: ProductType,
    val resourceManager: ResourceManager,
    val cardInfoConverter: CardInfoConverter,
    val mobileBankAnalyticsPlugin: MetricsPlugin,
    val rxSchedulers: RxSchedulers,
    val manageMobileBankBottomSheetFactory: ManageBottomSheetFactory,
    val productListPhoneInteractor: ProductListInteractor,
    val topUpBannerInteractor: TopUpBannerInteractor,
    val mobileBankPhoneNumberHelper: StringResolver,
    val bankProductFilterInteractor: LegacyProductManager,
    val mainPhoneInteractor: ItemStore,
    val mainPhoneAnalyticsPlugin: MainPhoneAnalyticsPlugin,
    val phoneProductModelConverter: PhoneProductModelConverter,
) : BaseViewModel() {

    /**
     * Null until loadProduct receives card info. It is set before the detail model is built, so it
     * keeps the new response even if building then throws.
     */
    var cardInfo: CardInfoResponse? = null
    /**
     * True while loadProduct runs, and reset in its finally block whether loading succeeded or
     * failed.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val alertEvents: LiveEvent<AlertDescription> = LiveEvent()
    val detailEvents: LiveEvent<android.content.Intent> = LiveEvent()
    val title = MutableLiveData<String>()
    val productState = MutableLiveData<ProductState>()
    val closeEvents: LiveEvent<Void> = LiveEvent()
    /**
     * These lazies are built on first read, each by an initializer that is handed this view model.
     */
    val phoneProducts: Lazy<Any> = lazy(PhoneProductsInitializer(this, 7))
    val cardPhone: Lazy<Any> = lazy(CardPhoneInitializer(this, 1))
    /**
     * Starts as Initial and is replaced only after buildDetailModel returns inside a successful
     * loadProduct.
     */
    var mainPhoneState: PhoneState = PhoneState.Initial
    val alerts: Lazy<Any> = lazy(AlertsInitializer(this, 4))

    /**
     * A model is produced only when the status succeeded and the card has a phone list. Otherwise
     * DetailState holds a null model but still carries the status, the card info and the
     * interactor's main phone state. Banner analytics fire on every call that builds a model with
     * a banner, so they fire on each load.
     */
    fun buildDetailModel(
        productStatus: ProductStatusResponse,
        cardInfo: CardInfoResponse,
        filter: ProductFilter,
    ): DetailState {
        // Read before the success check, so the main phone state is returned even for a failed
        // status.
        val mainPhoneState = mainPhoneInteractor.getItem(productStatus)
        var mobileBankDetailCardPhoneModel: MobileBankDetailCardPhoneModel? = null
        if (productStatus.status.isSuccess()) {
            val showTopUpBanner = topUpBannerInteractor.shouldShowBanner(cardInfo)
            val converter = cardInfoConverter
            if (cardInfo.phones != null) {
                // Every phone is mapped with the same converter and main phone state.
                val phones = CollectionUtils.mapToList(cardInfo.phones, PhoneModelMapper(converter, mainPhoneState))
                // All three conditions must hold: a Ready state, its showBanner flag, and a filter
                // match. loadProduct passes a filter containing only this productType.
                val isMainPhoneBannerShow = mainPhoneState is PhoneState.Ready &&
                    mainPhoneState.showBanner &&
                    converter.productFilterChecker.matches(filter)
                val status = converter.statusResolver.resolve(cardInfo, mainPhoneState, isMainPhoneBannerShow)
                val isConnected = status is MobileBankStatus.Connected
                // A partial connection counts as enabled for the fee and state texts, while
                // isConnected is true only for a full connection.
                val isMobileBankEnabled = isConnected || status is MobileBankStatus.ConnectedPartially
                val feeResources = converter.feeTextProvider.resourceManager as ResourceManager
                // fee text: not set, free, or the amount in roubles
                val feeText: String = if (isMobileBankEnabled) {
                    val fee: BigDecimal? = cardInfo.feeInfo?.amount
                    // compareTo ignores scale, so an amount of 0.00 also gives the free text,
                    // which equals against ZERO would not.
                    if (fee == null) {
                        feeResources.getString(R.string.mobile_bank_detail_fee_not_set)
                    } else if (fee.compareTo(BigDecimal.ZERO) == 0) {
                        feeResources.getString(R.string.mobile_bank_detail_fee_free)
                    } else {
                        // For example, a fee of 150 is wrapped as roubles, formatted by
                        // MoneyFormatter and inserted into the amount string.
                        feeResources.getFormattedString(
                            R.string.mobile_bank_detail_fee_amount,
                            arrayOf<Any>(MoneyFormatter.format(Money(fee, MoneyCurrency.RUB)))
                        )
                    }
                } else {
                    // When the service is neither connected nor partially connected, the fee shows
                    // as off whatever feeInfo holds.
                    feeResources.getString(R.string.mobile_bank_detail_fee_off)
                }
                val id = cardInfo.id
                val cardState = cardInfo.state
                // The blocked text appears only when the service is off and the card is not
                // ACTIVE. An active card or an enabled service gives an empty string. The feature
                // toggle picks which of the two blocked strings is used.
                val stateText = if (!isMobileBankEnabled && cardState != CardState.ACTIVE) {
                    val enabled = converter.featureToggle.isEnabled()
                    val converterResources = converter.resourceManager
                    if (enabled) converterResources.getString(R.string.mobile_bank_detail_state_blocked_v2) else converterResources.getString(R.string.mobile_bank_detail_state_blocked)
                } else {
                    ""
                }
                mobileBankDetailCardPhoneModel = MobileBankDetailCardPhoneModel(
                    id,
                    phones,
                    stateText,
                    isMobileBankEnabled,
                    showTopUpBanner,
                    feeText,
                    productType,
                    isMainPhoneBannerShow,
                    isConnected
                )
            }
            Objects.toString(mobileBankDetailCardPhoneModel)
            // The analytics read the built model's flags, so nothing is sent when no model was
            // built.
            if (mobileBankDetailCardPhoneModel != null) {
                if (mobileBankDetailCardPhoneModel.showTopUpBanner) {
                    this.mobileBankAnalyticsPlugin.onTopUpBannerShown(this.source)
                }
            }
            if (mobileBankDetailCardPhoneModel != null) {
                if (mobileBankDetailCardPhoneModel.isMainPhoneBannerShow) {
                    this.mainPhoneAnalyticsPlugin.onMainPhoneBannerShown(this.source)
                }
            }
        }
        // Both the status and the card info are returned unchanged, alongside the possibly null
        // model.
        return DetailState(
            status = productStatus.status,
            cardInfo = cardInfo,
            model = mobileBankDetailCardPhoneModel,
            mainPhoneState = mainPhoneState,
        )
    }

    /** The screen's analytics, under the names the screen reads. */
    @JvmField val mobileBankAnalytics: MetricsPlugin = mobileBankAnalyticsPlugin

    /**
     * Returns the same plugin as mobileBankAnalytics on every read.
     */
    val screenAnalytics: MetricsPlugin get() = mobileBankAnalyticsPlugin

    /** Loads the bank's products and titles the screen with this product's number. */
    fun loadProductList() {
        // The title falls back in order: the product name, then its number, then the error title
        // when no product matches productId.
        val product = bankProductFilterInteractor.getItems().firstOrNull { it.id == productId }
        title.value = product?.let { it.name ?: it.number } ?: resourceManager.getString(R.string.mobile_bank_detail_error_title)
    }

    /** Loads the product status and the card's notification state, and shows the card's model. */
    fun loadProduct() {
        loadingState.value = true
        try {
            // The status is loaded before the card info. An exception from either load, or from
            // building the model, skips publishing and shows an alert instead.
            val status = productListPhoneInteractor.loadProductStatus()
            val info = productListPhoneInteractor.loadCardInfo(productId)
            cardInfo = info
            val detail = buildDetailModel(status, info, ProductFilter(setOf(productType)))
            mainPhoneState = detail.mainPhoneState
            productState.value = ProductState(detail)
        } catch (e: RuntimeException) {
            // The exception's message becomes the alert text; when it has none, the generic error
            // text is used.
            showAlert(resourceManager.getString(R.string.mobile_bank_detail_error_title), e.message ?: resourceManager.getString(R.string.mobile_bank_detail_error_text))
        } finally {
            loadingState.value = false
        }
    }

    /** Opens the management of the chosen phone. */
    fun onPhoneNumberSelected(phoneNumber: String) {
        // The factory's result for this product and phone is emitted as a detail event.
        detailEvents.emit(manageMobileBankBottomSheetFactory.create(productId, phoneNumber))
    }

    /** Closes the screen. */
    fun closeMainScreen() {
        // Emits null because the close event carries no value.
        closeEvents.emit(null)
    }

    fun showAlert(title: String, message: String) {
        val alertDescription = AlertDescription()
        alertDescription.setTitle(title)
        alertDescription.setMessage(message)
        val okAction = VoidUnit
        // The OK button and the cancel action share one action, so dismissing the alert acts like
        // pressing OK.
        alertDescription.positiveButton = AlertDescription.ButtonAction(R.string.mobile_bank_detail_ok, okAction)
        alertDescription.cancelAction = okAction
        alertEvents.post(alertDescription)
    }

    /**
     * The result of buildDetailModel. loadProduct wraps it in ProductState and takes
     * mainPhoneState from it.
     */
    class DetailState(
        val status: ApiResponse,
        val cardInfo: CardInfoResponse,
        val model: MobileBankDetailCardPhoneModel?,
        val mainPhoneState: PhoneState,
    )
}
