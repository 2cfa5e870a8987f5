/*
 * Requests the product list through the API mapper and builds a ProductPhoneListModel from the
 * response. Any thrown error is turned into an empty ProductsResponse, so the rest of the method
 * always has a response to work with. Response-shape metrics are reported first. Cards, deposit
 * notification links, wallets, client preferences, profile and client info are then converted, and
 * the model is handed to the global notification state interactor. Finally the model is cached:
 * with no expiry when it is successful and holds no pending request states, otherwise for a
 * configurable number of seconds unless the request was interrupted.
 */
package app.efs.productphones

import app.cache.CacheStorage
import app.cacheanalysis.CacheAnalyzer
import app.clientdata.ProductPhoneListModel
import app.clientdata.ClientPreferences
import app.clientdata.ProfileInfo
import app.clientdata.MobileBankClientInfo
import app.clientdata.DepositDetail
import app.clientdata.MainPhoneInfo
import app.clientdata.ClientPreference
import app.clientinfo.ClientInfo
import connector.ConnectorStatus
import app.depositnotifications.NotificationItem
import app.featuretoggle.FeatureToggleFacade
import app.metrics.MetricsPlugin
import app.contract2.ScreenView
import app.notificationstatus.FriendlyTextType
import app.notificationstatus.RequestStatus
import app.notificationstatus.TariffType
import app.permissions.PermissionChecker
import app.productsapi.ProductsResponse
import app.talronex.mapping.ProxyDataSource
import app.text.isEmptyText
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import ru.melrano.mobile.core.models.data.base.money.Currency
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.network.ConnectorException

class ProductPhoneListRepository(
        private val apiMapper: ProxyDataSource,
        private val converter: ProductConverter,
        private val cache: CacheStorage,
        cacheAnalyzer: CacheAnalyzer,
        private val metricsPlugin: MetricsPlugin,
        private val featureToggleFacade: FeatureToggleFacade,
        private val mobileBankGlobalNotificationStateInteractor: ScreenView
) {

    /**
     * The first five arguments go to createRequest unchanged; isShort only chooses which cache key
     * the result is stored under.
     */
    fun loadProductPhoneList(
            forcefulContracts: ArrayList<Pair<String, String>>,
            showWarnings: List<String>,
            productsPriority: ArrayList<ProductPriority>,
            availableSales: Boolean,
            requestNewData: Boolean,
            isShort: Boolean
    ): ProductPhoneListModel {
        // The try/catch yields either the response or the caught Throwable as a value, and the
        // following let turns that value back into a ProductsResponse.
        val response = try {
            apiMapper.createRequest(forcefulContracts, showWarnings, productsPriority, availableSales, requestNewData)
        } catch (e: Throwable) {
            e
        }.let {
            if (it is Throwable) {
                // A failed call becomes a default ProductsResponse. Only a ConnectorException
                // copies its HTTP code and connector status into it, so any other Throwable leaves
                // both at their defaults.
                ProductsResponse().apply {
                    if (it is ConnectorException) {
                        httpCode = it.responseCode
                        connectorStatus = it.responseStatusCode
                    }
                }

            } else it as ProductsResponse
        }

        // The metrics record whether each section is non-null, not whether it has entries, so an
        // empty list still counts as present.
        val success = response.isSuccess
        val failureCode = response.error?.code
        val cpExists = response.body?.clientPreferences != null
        val depositExists = response.body?.deposits != null
        val cardExists = response.body?.cards != null
        val walletExists = response.body?.transactionWallets != null
        metricsPlugin.trackProductsResponse(success, failureCode, cpExists, depositExists, cardExists, walletExists)

        // These lists are filled as side effects inside the body block. When the body is null they
        // stay empty, and the model gets empty lists rather than nulls.
        val cards = ArrayList<SelectedProduct>()
        val depositDetailsInfo: ArrayList<DepositDetail> = ArrayList()
        val wallets = ArrayList<SelectedProduct>()

        // The result is null when the body is null; otherwise it is a Triple of preferences,
        // profile and client info.
        val details = response.body?.let { it ->
            val profileResponse = it.profile
                    ?.takeIf { it.newProfile }

            // The profile is passed only to target products, and only when profile.newProfile is
            // true; every other product gets null.
            it.cards?.forEach {
                cards.add(converter.convertProduct(it, if (it.isTargetProduct) profileResponse else null))
            }

            it.deposits?.forEach {
                // Each deposit becomes one DepositDetail. Links with an empty phone are dropped,
                // and a deposit whose links are all dropped is still added with an empty list.
                val depositNotificationManagement = it.links.mapNotNull { j ->
                    val phoneStr = j.phoneNumber

                    if (phoneStr.isEmptyText()) {
                        return@mapNotNull null
                    }

                    // Every '#' becomes '*'; for example, "a#b" yields "a*b".
                    val phone = phoneStr.replace("#", "*")

                    // The comparison ignores case, so "notification_on" also counts as enabled;
                    // any other value means disabled.
                    val notifyIsEnabled = j.currentNotificationState.equals("NOTIFICATION_ON", true)
                    // Each permission becomes a pair of an allowed flag and a deny reason. An
                    // isAllowed of null or false gives false.
                    val canEnableNotification = PermissionChecker.requirePermission("SET_NOTIFICATION_FROM_OFF_TO_ON", j.permissionItems).let { (it.isAllowed == true) to it.denyReason }
                    val canDisableNotification = PermissionChecker.requirePermission("SET_NOTIFICATION_FROM_ON_TO_OFF", j.permissionItems).let { (it.isAllowed == true) to it.denyReason }
                    val canChangeNotificationPhone = PermissionChecker.requirePermission("NOTIFICATION_CHANGE_PHONE", j.permissionItems).let { (it.isAllowed == true) to it.denyReason }
                    val requestState = j.operationHistoryRequestState?.let { converter.permissionChecker.requestStateConverter.toRequestStatus(j.operationHistoryRequestState) }
                    val requestStateDescription = j.operationHistoryRequestState?.description

                    NotificationItem(
                            phone,
                            notifyIsEnabled,
                            canEnableNotification.first,
                            canEnableNotification.second,
                            canDisableNotification.first,
                            canDisableNotification.second,
                            canChangeNotificationPhone.first,
                            canChangeNotificationPhone.second,
                            requestState,
                            requestStateDescription)
                }
                // DepositDetail is keyed by the deposit id, in the same order as the deposits in
                // the response.
                depositDetailsInfo.add(DepositDetail(it.id, depositNotificationManagement))
            }

            it.transactionWallets?.forEach {
                wallets.add(converter.convertProduct(it, if (it.isTargetProduct) profileResponse else null))
            }

            val clientPreferencesResponse = it.clientPreferences
            val clientPreferences = clientPreferencesResponse?.let {
                // When findPermission returns null, the preference gets an allowed flag of false
                // and a null deny reason.
                val showDepositBalanceCanControlInfo = ProductConverter.findPermission("DEPOSIT_BALANCE_VISIBILITY_CONTROL", it.permissionItems)
                val marketingPushVisibilityControlInfo = ProductConverter.findPermission("MARKETING_PUSH_VISIBILITY_CONTROL", it.permissionItems)
                val showDepositBalanceState = it.showDepositsBalance?.requestState?.let { converter.requestStateConverter.toRequestStatus(it) }
                val showDepositBalanceDescription = it.showDepositsBalance?.requestState?.description
                val marketingPushVisibilityState = it.hideMarketingPush?.requestState?.let { converter.requestStateConverter.toRequestStatus(it) }
                val marketingPushVisibilityDescription = it.hideMarketingPush?.requestState?.description


                // The second argument of each ClientPreference records whether the setting came in
                // the response. A missing setting therefore reads as not enabled and not present.
                ClientPreferences(
                        ClientPreference(
                                it.showDepositsBalance?.isEnabled ?: false,
                                it.showDepositsBalance != null,
                                showDepositBalanceCanControlInfo?.isAllowed ?: false,
                                showDepositBalanceCanControlInfo?.denyReason,
                                showDepositBalanceState,
                                showDepositBalanceDescription
                        ),
                        ClientPreference(
                                it.hideMarketingPush?.isEnabled ?: false,
                                it.hideMarketingPush != null,
                                marketingPushVisibilityControlInfo?.isAllowed ?: false,
                                marketingPushVisibilityControlInfo?.denyReason,
                                marketingPushVisibilityState,
                                marketingPushVisibilityDescription
                        )
                )
            }

            val profile = it.profile?.let {
                // The main phone is set only when the number is non-blank, and a missing block
                // code becomes 0.
                ProfileInfo(
                        it.newProfile,
                        it.phoneNumber?.takeIf { !it.isBlank() }?.let { phone ->
                            MainPhoneInfo(
                                    phone,
                                    it.phoneBlockCode ?: 0
                            )
                        },
                        converter.permissionsConverter.convertPermissions(it.permissionItems),
                        it.autoConnect == true,
                        when (it.currentTariff) {
                            "FULL" -> TariffType.FULL
                            "ECONOM" -> TariffType.ECONOM
                            else -> TariffType.NONE
                        },
                        it.currentCost?.let { ProductConverter.parseAmount(it) }?.let {
                            // Cost strings go through parseAmount and are wrapped as RUB; a
                            // missing cost stays null instead of becoming zero.
                            Money(
                                    it,
                                    Currency.RUB
                            )
                        },
                        it.estimatedFullCost?.let { ProductConverter.parseAmount(it) }?.let {
                            Money(
                                    it,
                                    Currency.RUB
                            )
                        },
                        it.estimatedEconomCost?.let { ProductConverter.parseAmount(it) }?.let {
                            Money(
                                    it,
                                    Currency.RUB
                            )
                        },
                        ProductConverter.parseDate(it.nextPaymentDate),
                        it.paymentBlock == "NOT_PAID",
                        it.requestState?.let { converter.requestStateConverter.toRequestStatus(it) },
                        it.requestState?.description,
                        it.minSumNotification?.let { ProductConverter.parseAmount(it) } ?: BigDecimal.ZERO,
                        it.maxMinSumNotification?.let { ProductConverter.parseAmount(it) } ?: BigDecimal.ZERO,
                        it.hideBalanceWallet == true,
                        when (it.friendlyTextType) {
                            // Only codes 1 and 2 get their own type; null or any other code maps
                            // to DEFAULT.
                            1 -> FriendlyTextType.TYPE_1
                            2 -> FriendlyTextType.TYPE_2
                            else -> FriendlyTextType.DEFAULT
                        },
                        it.minSumIncomeNotification?.let { ProductConverter.parseAmount(it) } ?: BigDecimal.ZERO,
                        it.maxMinSumIncomeNotification?.let { ProductConverter.parseAmount(it) } ?: BigDecimal.ZERO
                )
            }

            // Client info is null when the response has no client or when the client-info toggle
            // is disabled. segmentB2c maps "0" to "6" and segment maps only "2" to "4"; every
            // other value becomes OTHER.
            val clientInfo = it.client?.takeIf { it -> !converter.featureToggles.isClientInfoDisabled() }?.let { it ->
                MobileBankClientInfo(
                        when (it.segmentB2c) {
                            "0" -> ClientInfo.SegmentB2c.SEGMENT_0
                            "1" -> ClientInfo.SegmentB2c.SEGMENT_1
                            "2" -> ClientInfo.SegmentB2c.SEGMENT_2
                            "3" -> ClientInfo.SegmentB2c.SEGMENT_3
                            "4" -> ClientInfo.SegmentB2c.SEGMENT_4
                            "5" -> ClientInfo.SegmentB2c.SEGMENT_5
                            "6" -> ClientInfo.SegmentB2c.SEGMENT_6
                            else -> ClientInfo.SegmentB2c.OTHER
                        },
                        when (it.segment) {
                            "2" -> ClientInfo.SegmentCode.SEGMENT_2
                            "3" -> ClientInfo.SegmentCode.SEGMENT_3
                            "4" -> ClientInfo.SegmentCode.SEGMENT_4
                            else -> ClientInfo.SegmentCode.OTHER
                        },
                        when {
                            // Gender is read from the first character of the stored user data, and
                            // only while the gender toggle is on. For example, "Female" gives 'F'
                            // and so FEMALE, while a lowercase "female" gives 'f' and so null.
                            converter.featureToggles.isGenderEnabled() -> converter.userDataProvider.getUserData()?.person?.gender?.firstOrNull()
                                    ?.let {
                                        when (it) {
                                            'M' -> ClientInfo.GenderCode.MALE
                                            'F' -> ClientInfo.GenderCode.FEMALE
                                            else -> null
                                        }
                                    }
                            else -> null
                        }
                )
            }
            // The order of the Triple matters: the model constructor below reads first, second and
            // third as preferences, profile and client info.
            Triple(clientPreferences, profile, clientInfo)
        }

        // The status is derived from the whole response, including the empty fallback built after
        // a failure.
        val operationStatus = converter.statusConverter.getOperationStatus(response)

        val productPhoneListModel = ProductPhoneListModel(
                operationStatus,
                cards,
                depositDetailsInfo,
                wallets,
                details?.first,
                details?.second,
                details?.third
        )

        // The interactor receives the model before any caching decision, so it gets every result,
        // failed or not.
        mobileBankGlobalNotificationStateInteractor.setModel(productPhoneListModel)

        // The short and full variants use separate keys, so neither one overwrites the other.
        val cacheKey = if (isShort) "ProductPhoneListModelShort" else "ProductPhoneListModel"

        // A model without pending request states is cached without expiration;
        // any other model is cached for the configured time only.
        productPhoneListModel.let {
            when {
                // Cards may carry only a null or COMPLETED state. Each return@let below skips the
                // no-expiry put and falls through to the expiring cache path.
                operationStatus.isSuccess && CacheAnalyzer.containsOnlyStates(cards, listOf(null, RequestStatus.COMPLETED)) -> {
                    // For deposit notifications the rule is stricter: any non-null state, even
                    // COMPLETED, blocks the no-expiry put.
                    if (depositDetailsInfo.flatMap { it.info }.any { it.requestState != null }) {
                        return@let
                    }
                    if (!CacheAnalyzer.containsOnlyStates(it.wallets, listOf(null, RequestStatus.COMPLETED))) {
                        return@let
                    }

                    // A null preferences object counts as having nothing pending.
                    with(it.clientPreferences) {
                        if (this == null || (this.showDepositsBalance.requestState in listOf(RequestStatus.COMPLETED, null) &&
                                        this.hideMarketingPush.requestState in listOf(RequestStatus.COMPLETED, null))) {
                            cache.put(cacheKey, productPhoneListModel)
                            // Returning here skips the expiring put below, so a no-expiry entry is
                            // never replaced in the same call.
                            return productPhoneListModel
                        }
                    }
                }
                else -> Unit
            }
        }

        // An interrupted request's model is still returned, but it is not cached.
        if (response.connectorStatus != ConnectorStatus.REQUEST_INTERRUPTED_ERROR) {
            // The setting is read as seconds. For example, "30" caches for 30 seconds, a missing
            // or non-numeric value falls back to 5, and "0" or a negative value stores nothing.
            val cacheTime = featureToggleFacade.getFeatureSettings()
                    .getParameter("MbPerson", "notificationManagement", "cacheTime")
                    ?.toLongOrNull() ?: 5L
            if (cacheTime > 0) {
                cache.putWithExpiration(cacheKey, productPhoneListModel, cacheTime, TimeUnit.SECONDS)
            }
        }
        // The model is returned whether or not it was cached.
        return productPhoneListModel
    }
}
