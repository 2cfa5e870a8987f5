/*
 * Builds the phone-notification block shown for a card or account product. fetch moves work to the
 * IO dispatcher, records an entry-point event and wraps the product in ProductParams.
 * loadProductState then loads the phone list and main-phone state and tries three builders in a
 * fixed order; the first non-null result wins, and buildMainPhoneState always returns one. An
 * unsuccessful response or any thrown error falls back to buildEmptyState. Along the way, most
 * builders report the product's phone status to an analytics plugin.
 */
package app.cards

import additionalcard.AdditionalCardInteractor
import analytics.EntryPointNotificationsAnalyticsPlugin
import analytics.ManageAdditionalCardAnalyticsPlugin
import app.callbacks.StringResolver
import app.contract2.LookupDataSource
import app.session.SessionSource
import app.store.ItemStore
import dispatchers.CoroutineDispatchers
import entrysource.Source
import kotlinx.coroutines.withContext
import mainphone.MainPhoneState
import notification.NotificationModel
import notification.NotificationModel.Action
import phonelist.CardInfo
import phonelist.PermissionItem
import phonelist.ProductNotification
import phonelist.TariffType
import product.AccountProduct
import product.CardProduct
import product.Product
import product.ProductType
import productstatus.ProductStatusResponse
import resources.ResourceManager
import statusanalytics.NotificationStatusAnalyticsPlugin
import summary.BalanceSummary
import textvariant.ProductTextVariantInteractor
import variant.PhoneInfo

/**
 * Keeps no mutable state of its own, so each fetch call runs independently of earlier ones.
 */
internal class MainPhoneNotificationPresenter(
    private val productPhoneListInteractor: SessionSource,
    private val resourceManager: ResourceManager,
    private val mobileBankPhoneNumberHelper: StringResolver,
    private val notificationStatusAnalyticsPlugin: NotificationStatusAnalyticsPlugin,
    private val mainPhoneInteractor: ItemStore,
    private val additionalCardInteractor: AdditionalCardInteractor,
    private val manageAdditionalCardAnalyticsPlugin: ManageAdditionalCardAnalyticsPlugin,
    private val notificationProductTextVariantInteractor: ProductTextVariantInteractor,
    private val entryPointNotificationsAnalyticsPlugin: EntryPointNotificationsAnalyticsPlugin,
    private val coroutineDispatchers: CoroutineDispatchers
) : LookupDataSource {

    /**
     * Only CardProduct and AccountProduct are handled. Any other Product throws
     * IllegalArgumentException here, outside loadProductState's runCatching, so the exception
     * reaches the caller.
     */
    override suspend fun fetch(product: Product): ProductNotification = withContext(coroutineDispatchers.io()) {
        when (product) {
            is CardProduct -> {
                // The entry-point event is recorded before loading, so it is counted even when
                // loading later fails.
                entryPointNotificationsAnalyticsPlugin.trackCard()
                loadProductState(
                    ProductParams(product, ProductType.CARD, Source.Cards)
                )
            }
            is AccountProduct -> {
                entryPointNotificationsAnalyticsPlugin.trackAccount()
                loadProductState(
                    ProductParams(product, ProductType.ACCOUNT, Source.Accounts)
                )
            }
            else -> throw IllegalArgumentException("Incorrect product type")
        }
    }

    /**
     * Any exception from loading or from a builder is caught and turned into the empty
     * notification.
     */
    private suspend fun loadProductState(params: ProductParams): ProductNotification {
        return runCatching {
            val response = productPhoneListInteractor.loadAll()

            // Because runCatching is inline, this return leaves loadProductState directly instead
            // of only the lambda.
            if (!response.status.isSuccess()) {
                return buildEmptyState(params = params)
            }

            val phoneState = mainPhoneInteractor.getItem(response)

            // The list searched follows productType, which fetch sets from the product's class.
            // The result is null when no item has a matching id, and buildMainPhoneState turns
            // that null into the empty state.
            val product = when (params.productType) {
                ProductType.CARD -> {
                    response.cards
                }
                else -> {
                    response.accounts
                }
            }.firstOrNull { item -> item.id == params.product.id }

            // The first builder that applies decides the notification
            buildNoPhoneState(params, phoneState)
                ?: buildPhoneListState(product, params, phoneState)
                ?: buildMainPhoneState(product, params, phoneState, response)
        }.getOrElse {
            buildEmptyState(params = params)
        }
    }

    /**
     * Applies only to card products for which isCardAvailable holds; it returns null otherwise so
     * that the next builder is tried. An unassigned phone state gives an active notification with
     * a Card action, and any other state gives an inactive one with no action. Neither has body
     * text.
     */
    private fun buildNoPhoneState(
        params: ProductParams,
        phoneState: MainPhoneState
    ): NotificationModel? {
        val cardProduct = params.product as? CardProduct ?: return null

        if (additionalCardInteractor.isCardAvailable(cardProduct)) {
            return if (phoneState.isUnassigned()) {
                val cardType = cardProduct.cardType
                // The card type is tracked only on the branch that offers an action.
                manageAdditionalCardAnalyticsPlugin.trackCardType(cardType)
                NotificationModel(
                    title = resourceManager.getString(R.string.catalog_product_plus),
                    notification = null,
                    isPositive = false,
                    isActive = true,
                    notificationAction = Action.Card(cardProduct.id, cardType)
                )
            } else {
                NotificationModel(
                    title = resourceManager.getString(R.string.catalog_product_plus),
                    notification = null,
                    isPositive = false,
                    isActive = false,
                    notificationAction = null
                )
            }
        }

        return null
    }

    /**
     * Applies only when the state is Unassigned, is pending or active, and a phone is available
     * for the product. The title wording depends on the state's phone count: two phones give the
     * plural string, while one or none give the singular.
     */
    private fun buildPhoneListState(
        cardInfo: CardInfo?,
        params: ProductParams,
        phoneState: MainPhoneState,
    ): NotificationModel? {
        return if (phoneState is MainPhoneState.Unassigned && (phoneState.isPending || phoneState.isActive) &&
            additionalCardInteractor.isPhoneAvailable(params.product)
        ) {
            // cardInfo may be null here, in which case analytics receives null phones and a null
            // selection flag.
            notificationStatusAnalyticsPlugin.track(
                cardInfo?.phones,
                params.productType,
                (params.product as? CardProduct)?.cardType,
                phoneState,
                cardInfo?.isSelected()
            )

            val text = if (phoneState.phones.size > 1) {
                resourceManager.getString(R.string.pd_notification_title_linked_phones)
            } else {
                resourceManager.getString(R.string.pd_notification_title_linked_phone)
            }

            NotificationModel(
                title = resourceManager.getString(R.string.catalog_product_plus),
                notification = BalanceSummary(text, text),
                isPositive = true,
                isActive = true,
                notificationAction = Action.Phone(
                    productType = params.productType,
                    phoneInfo = null,
                    source = params.source
                )
            )
        } else {
            null
        }
    }

    /**
     * This is the last builder in the chain, so it never returns null.
     */
    private suspend fun buildMainPhoneState(
        cardInfo: CardInfo?,
        params: ProductParams,
        phoneState: MainPhoneState,
        response: ProductStatusResponse
    ): ProductNotification {
        if (cardInfo == null) {
            return buildEmptyState(params = params, phoneState = phoneState)
        }

        // A null phone list counts as empty. An empty list skips the permission check below and
        // continues to the main branches.
        val phones = cardInfo.phones ?: emptyList()

        // Phones exist, but none of them has an allowed permission
        if (phones.isNotEmpty() &&
            phones.none { phone -> phone.permissions.any(PermissionItem::isAllowed) }
        ) {
            // cardInfo is passed on so that analytics still sees the phones that lack permissions.
            return buildEmptyState(cardInfo, params, phoneState)
        }

        notificationStatusAnalyticsPlugin.track(
            phones,
            params.productType,
            (params.product as? CardProduct)?.cardType,
            phoneState,
            cardInfo.isSelected()
        )

        val title: String
        val text: BalanceSummary
        // Confirmation and the FULL tariff are checked across all phones, not only the supported
        // ones filtered below.
        val isConfirmed = phones.any { it.isConfirmed() }
        val hasFullTariff = phones.any { it.tariffType == TariffType.FULL }
        // Keeps FULL or ECONOMY phones that have a non-blank number, in their original order, so
        // the first listed one is displayed.
        val supportedPhones = phones
            .filter { it.tariffType == TariffType.FULL || it.tariffType == TariffType.ECONOMY }
            .filter { it.phone.isNotBlank() }

        val phoneNumber = supportedPhones.firstOrNull()
            ?.let { mobileBankPhoneNumberHelper.resolve(it.phone) }
            .orEmpty()

        // Counts the phones beyond the displayed one. For example, 3 supported phones show the
        // first and "2 more". With no supported phones the value is -1, but phoneNumber is then
        // empty, so the branch that uses it is skipped.
        val phoneCount = supportedPhones.size - 1
        val isActive: Boolean
        val phoneInfo: PhoneInfo?

        when {
            // A confirmed phone takes priority over every tariff-based case.
            isConfirmed -> {
                title = resourceManager.getString(R.string.catalog_product_plus)
                val textLink = resourceManager.getString(R.string.pd_notification_link_by)
                text = BalanceSummary(textLink, textLink)
                isActive = true
                phoneInfo = null
            }

            // The FULL tariff may belong to a phone other than the displayed one. For example,
            // with phones [ECONOMY "123", FULL ""], the economy number "123" is shown.
            phoneNumber.isNotEmpty() && hasFullTariff -> {
                title = resourceManager.getString(R.string.catalog_product_plus)
                text = if (phoneCount > 0) {
                    val phoneCombined = resourceManager.getString(
                        R.string.pd_notification_link_by_phone_more,
                        phoneNumber,
                        phoneCount
                    )
                    BalanceSummary(phoneCombined, phoneCombined)
                } else {
                    BalanceSummary(phoneNumber, phoneNumber)
                }
                // A false value here becomes isPositive = false in the resulting model.
                isActive = false
                phoneInfo = null
            }

            else -> {
                when {
                    // With the toggle on, the variant loader derives title, summary and phoneInfo
                    // from the response and cardInfo. With it off, fixed strings come from the
                    // interactor's own resources.
                    notificationProductTextVariantInteractor.toggle.isEnabled -> {
                        val result = notificationProductTextVariantInteractor.variantLoader
                            .load(response, cardInfo)

                        title = result.text
                        text = result.summary
                        phoneInfo = result.phoneInfo
                    }

                    else -> {
                        title = notificationProductTextVariantInteractor.resources
                            .getString(R.string.catalog_product_plus)

                        val emptyText = notificationProductTextVariantInteractor.resources
                            .getString(R.string.pd_notification_phone_empty)

                        text = BalanceSummary(emptyText, emptyText)
                        phoneInfo = null
                    }
                }
                isActive = true
            }
        }

        // The Phone action carries phoneInfo, which is non-null only when the variant loader set
        // it. Otherwise the action opens the product by id.
        val action = if (
            phoneState.isUnassigned() && additionalCardInteractor.isPhoneAvailable(params.product)
        ) {
            Action.Phone(
                productType = params.productType,
                phoneInfo = phoneInfo,
                source = params.source
            )
        } else {
            Action.Product(id = params.product.id, productType = params.productType)
        }

        // The local isActive flag maps to isPositive, while the model's own isActive is always
        // true for this builder.
        return NotificationModel(
            title = title,
            notification = text,
            isPositive = isActive,
            isActive = true,
            notificationAction = action
        )
    }

    /**
     * cardInfo and phoneState default to null for callers that have not loaded them yet. Analytics
     * is still sent with whatever is known.
     */
    private fun buildEmptyState(
        cardInfo: CardInfo? = null,
        params: ProductParams,
        phoneState: MainPhoneState? = null
    ): NotificationModel {
        notificationStatusAnalyticsPlugin.track(
            cardInfo?.phones,
            params.productType,
            (params.product as? CardProduct)?.cardType,
            phoneState,
            cardInfo?.isSelected()
        )

        val title = resourceManager.getString(R.string.catalog_product_plus)
        val text = resourceManager.getString(R.string.pd_notification_title)
        return NotificationModel(
            title = title,
            notification = BalanceSummary(text, text),
            isPositive = false,
            isActive = true,
            notificationAction = null
        )
    }

    /**
     * Bundles the product with the type and source chosen in fetch. The type decides which
     * response list is searched, and the source is passed into Phone actions.
     */
    class ProductParams(
        val product: Product,
        val productType: ProductType,
        val source: Source,
    )
}
