/*
 * Builds the card notification detail screen's view model from the session component plus local
 * adapters that read cards and phones straight from the bank back end's CARDS and PHONES records
 * on each call. The creator wires these adapters together, and vmFactory goes through it. One
 * component, made lazily on first request, serves both the public and the inner composite API.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.di.composite

import app.mobilebank.presentation.MobileBankDetailViewModel
import app.mobilebank.presentation.PhoneDetailCreator
import app.store.ItemStore
import cardconverter.CardInfoConverter
import cardinfo.CardInfoResponse
import cardinfo.CardPhone
import cardinfo.CardState
import cardinfo.FeeInfo
import entrypoints.MobileBankSource
import enableinput.EnableAccountNotificationsInputViewModel
import locator.ServiceLocator
import mainphonestate.PhoneState
import managesheet.ManageBottomSheetFactory
import mobilebankdata.CompositeDataSource
import phoneproduct.PhoneProductModelConverter
import product.ProductType
import productlist.ProductListInteractor
import products.AccountProduct
import productstatus.ProductStatusResponse
import app.cards.LegacyProductManager
import app.cards.ProductManagerAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import products.CardProduct
import products.MobileBankProductManager
import products.ProductSummary
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankCompositeApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankComponent
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.mainphonenumber.MainPhoneNumberWorkflowActivity
import rx.RxSchedulers
import topup.TopUpBannerInteractor
import viewmodel.ViewModelFactory
import java.math.BigDecimal

/**
 * The mobile bank's composite scope: the detail screen of one card's notifications, made over the
 * session component and the bank's cards and phones.
 */
internal class MobileBankCompositeComponent(private val session: MobileBankInnerApi) : MobileBankCompositeInnerApi {

    private val dataSource = object : CompositeDataSource {}

    /** The bank's product status and a card's phones: each phone the client has, connected unless its notifications are off. */
    private val productList = object : ProductListInteractor {
        override fun loadProductStatus(): ProductStatusResponse = ProductStatusResponse()

        override fun loadCardInfo(productId: Long): CardInfoResponse {
            // Ids are matched as strings, so product 42 matches "42" but not "042"; when nothing
            // matches, an IllegalStateException is thrown.
            val card = BankBackend.records(MobileBankComponent.CARDS).firstOrNull { it["id"] == productId.toString() }
                ?: throw IllegalStateException("No card $productId at the bank")
            val phones = BankBackend.records(MobileBankComponent.PHONES).map {
                // Connected when notifications is present and not off, so on or any other value
                // counts; main only when the record holds exactly true; a missing number becomes
                // empty.
                CardPhone(it["phoneNumber"].orEmpty(), it["notifications"] != null && it["notifications"] != "off", it["main"] == "true")
            }
            // A missing state gives ACTIVE and an unknown one makes valueOf throw; a missing fee
            // gives null and a non-numeric one throws NumberFormatException.
            return CardInfoResponse(
                productId,
                card["state"]?.let { CardState.valueOf(it) } ?: CardState.ACTIVE,
                phones,
                FeeInfo(card["mobileBankFee"]?.let { BigDecimal(it) }),
            )
        }
    }

    /** The client's cards as the bank lists them, under each of the product lists' forms. */
    private val productManager = object : MobileBankProductManager {
        private fun cards() = BankBackend.records(MobileBankComponent.CARDS)
        // Keeps the last four characters of the number, so 12345678 gives Card •• 5678, and a
        // missing number gives only the prefix.
        private fun name(card: Map<String, String?>) = "Card •• " + card["number"].orEmpty().takeLast(4)

        // Emits one Unit and completes; later back-end changes are not signalled.
        override fun observeChanges(): Flow<Unit> = flowOf(Unit)

        // A card without an id fails the !! with NullPointerException, and a non-numeric id fails
        // with NumberFormatException; the same holds for the two lists below.
        override suspend fun getProducts(): List<ProductSummary> = cards().map { ProductSummary(it["id"]!!.toLong(), name(it)) }

        override suspend fun getItems(): List<AccountProduct> = cards().map { AccountProduct(it["id"]!!.toLong(), name(it), it["number"]) }

        override suspend fun getCards(): List<CardProduct> = cards().map { CardProduct(it["id"]!!.toLong(), null, name(it)) }
    }

    private val products: LegacyProductManager = ProductManagerAdapter(productManager)

    /** The main phone is the one the bank marks so; its banner shows while it has no notifications. */
    private val mainPhone = ItemStore {
        val main = BankBackend.records(MobileBankComponent.PHONES).firstOrNull { it["main"] == "true" }
        // The banner flag is the opposite of connected in loadCardInfo; with no main phone, the
        // number is null and the flag false.
        PhoneState.Ready(main?.get("phoneNumber"), main != null && (main["notifications"] == null || main["notifications"] == "off"))
    }

    private val creator = PhoneDetailCreator { contractId, productType, module ->
        val type = productType ?: ProductType.CARD
        // A null product type falls back to CARD and a non-MobileBankSource module to
        // PRODUCT_CARD; the top-up predicate is true when no phone is connected, including when
        // there are no phones.
        MobileBankDetailViewModel(
            contractId,
            module as? MobileBankSource ?: MobileBankSource.PRODUCT_CARD,
            type,
            session.resourceManager(),
            CardInfoConverter(session.resourceManager(), type) { false },
            session.metricsPlugin(),
            RxSchedulers(),
            ManageBottomSheetFactory { _, phoneNumber ->
                MainPhoneNumberWorkflowActivity.Launcher.createIntentWithPhoneNumber(ServiceLocator.get(helpers.HelperDependencies::class.java).getContext(), phoneNumber)
            },
            productList,
            TopUpBannerInteractor { info -> info.phones.orEmpty().none { it.connected } },
            session.phoneNumberMapper(),
            products,
            mainPhone,
            session.mainPhoneAnalyticsPlugin(),
            PhoneProductModelConverter(),
        )
    }

    override fun compositeDataSource(): CompositeDataSource = dataSource

    /**
     * Always contract 0 as a card with no module, so the defaults of the creator apply.
     */
    override fun vmFactory(): ViewModelFactory<*> =
        ViewModelFactory<MobileBankDetailViewModel>({ creator.create(0L, ProductType.CARD, null) }, null)

    override fun phoneDetailCreator(): PhoneDetailCreator = creator

    /** The client's cards with their numbers, and his main phone, at the bank. */
    override fun enableAccountNotificationsInputViewModelFactory(): ViewModelFactory<*> =
        ViewModelFactory<EnableAccountNotificationsInputViewModel>({
            // Ids map to card numbers, a later duplicate id overwriting an earlier one; the phone
            // is the main one's number, or null when none is main.
            EnableAccountNotificationsInputViewModel(
                { BankBackend.records(MobileBankComponent.CARDS).associate { it["id"]!!.toLong() to it["number"] } },
                { BankBackend.records(MobileBankComponent.PHONES).firstOrNull { it["main"] == "true" }?.get("phoneNumber") },
                accounts.AccountSource()::enableNotifications,
            )
        }, null)

    companion object {
        fun register() {
            // lazy makes both factories return the same component, built on first request rather
            // than at register, so MobileBankInnerApi only needs to be registered by then.
            val component by lazy { MobileBankCompositeComponent(ServiceLocator.get(MobileBankInnerApi::class.java)) }
            ServiceLocator.registerFactory(MobileBankCompositeApi::class.java) { component }
            ServiceLocator.registerFactory(MobileBankCompositeInnerApi::class.java) { component }
        }
    }
}
