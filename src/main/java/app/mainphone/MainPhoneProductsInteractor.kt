/*
 * Turns phone product data into ordered lists of ProductItem rows for display, firing analytics as
 * rows are chosen. buildProductItems works on a single phone, while buildProductItemsForList
 * merges several models, taking the phone item state from the first one and picking per-row models
 * by eligibility, activity, linkage or MAIN product type. Both ask CardEligibilityChecker for
 * permission states, the ItemStore for the phone item state and the feature toggle for which type
 * codes to use. The order of the adds fixes the order of rows in the result.
 */
package app.mainphone

import app.additionalcard.AdditionalCardInteractor
import app.analytics.SourceType
import app.cards2.CardEligibilityChecker
import app.confirmphone.ConfirmPhoneAnalyticsPlugin
import app.mainphone.analytics.MainPhoneAnalyticsPlugin
import app.mainphone.items.ProductItem
import app.mainphone.model.PhoneProductModel
import app.mobilebank.MobileBankFeatureToggle
import app.phone.model.PermissionName
import app.phone.model.Phone
import app.phone.model.TariffType
import app.phonestate.PhoneItemState
import app.phonestate.PhoneState
import app.product.ProductType
import resources.ResourceManager
import app.store.ItemStore

/**
 * All fields are injected vals with no mutable state, so one instance can build lists for any
 * number of phones.
 */
internal class MainPhoneProductsInteractor(
    private val mobileBankFeatureToggle: MobileBankFeatureToggle,
    private val confirmPhoneAnalyticsPlugin: ConfirmPhoneAnalyticsPlugin,
    private val resourceManager: ResourceManager,
    private val permissionInteractor: CardEligibilityChecker,
    private val mainPhoneAnalyticsPlugin: MainPhoneAnalyticsPlugin,
    private val mainPhoneInteractor: ItemStore,
    private val additionalCardInteractor: AdditionalCardInteractor
) : ItemListMapper {

    /**
     * Builds rows for one phone in a fixed order: phone info, lock, confirm, permission row,
     * action row, linked row; each block is checked on its own, so the result can be anywhere from
     * empty to all of them.
     */
    override fun buildProductItems(
        phoneProductModel: PhoneProductModel,
        source: SourceType,
        mainPhoneState: PhoneState
    ): ArrayList<ProductItem> {
        val phone = phoneProductModel.phone
        val phoneNumber = phone.getPhone()
        val products = ArrayList<ProductItem>()
        // Only the Unconfirmed item state matters here; it is derived from the overall phone state
        // and this number.
        val isPhoneItemUnconfirmed = mainPhoneInteractor.createItem(mainPhoneState, phoneNumber) is PhoneItemState.Unconfirmed
        // The additional-card check runs only for unconfirmed phones; this flag drives the info
        // row, the alternative type codes 13 and 14, and the action row with type 12.
        val confirmPhoneBlockedAdditionalCard = isPhoneItemUnconfirmed && additionalCardInteractor.isBlocked(phoneProductModel.contact)
        if (confirmPhoneBlockedAdditionalCard) {
            // true here matches the true passed to buildPhoneInfoItem, which leaves out the
            // preference text and makes the row actionable.
            mainPhoneAnalyticsPlugin.trackEvent(source, true)
            products.add(buildPhoneInfoItem(phoneProductModel, true))
        }
        val isBlocked = permissionInteractor.isBlocked(phone)
        if (isBlocked) {
            products.add(
                ProductItem(
                    8, R.drawable.ic_product_lock,
                    resourceManager.getString(R.string.efs_main_phone_product_locked_description), null, null,
                    isActionView = false, isActionAvailable = true, callbackListener = phoneProductModel
                )
            )
        }
        // The confirm screen view is tracked every time this row is built, so rebuilding the list
        // sends it again.
        val isEligible = permissionInteractor.isEligible(phone, mainPhoneState)
        if (isEligible) {
            confirmPhoneAnalyticsPlugin.trackScreen(source)
            products.add(
                ProductItem(
                    7, R.drawable.ic_product_confirm_sbol,
                    resourceManager.getString(R.string.efs_main_phone_product_confirm_sbol_description), null, null,
                    isActionView = false, isActionAvailable = true, callbackListener = phoneProductModel
                )
            )
        }

        // Builds the FIRST permission row and is called only from the expired branch below; it
        // uses phone, products and the blocked-card flag of the enclosing call.
        fun buildActionItem() {
            val actionPermission = findProductByType(PermissionName.FIRST, phone)
            // A missing FIRST permission counts as not allowed, so the row shows its action view
            // with an empty amount.
            val isActionAllowed = actionPermission?.isAllowed() == true
            val isActionViewVisible = !isActionAllowed
            var permissionAmount = ""
            if (!isActionAllowed) {
                // The amount is filled only while not allowed; a null permission or a null value
                // both end up as an empty string.
                permissionAmount = actionPermission?.value()?.orEmpty().orEmpty()
            }

            // Example: an unconfirmed phone with a blocked card, no main phone and reuse enabled
            // gives type 13; any of these being false gives 1.
            val productType = if (confirmPhoneBlockedAdditionalCard && !mainPhoneState.hasMainPhone() &&
                mobileBankFeatureToggle.isReuseEnabled()
            ) {
                13
            } else {
                1
            }
            products.add(
                ProductItem(
                    productType,
                    R.drawable.ic_product_first_icon,
                    resourceManager.getString(R.string.efs_product_first_title),
                    permissionAmount,
                    null,
                    isActionView = isActionViewVisible,
                    isActionAvailable = isActionAllowed,
                    callbackListener = phoneProductModel
                )
            )
        }

        // Primary phones get the SECOND permission row; other phones get the FIRST row only when
        // expired, so a phone that is neither gets no permission row.
        if (permissionInteractor.isPrimary(phone)) {
            val hasMainPhone = mainPhoneState.hasMainPhone()
            val secondaryPermission = findProductByType(PermissionName.SECOND, phone)
            val isAllowed = secondaryPermission?.isAllowed() == true
            val isViewVisible = !isAllowed
            var permissionAmount = ""
            // isNullOrEmpty with orEmpty yields either the value or an empty string; the amount
            // stays empty while the permission is allowed.
            if (isViewVisible) {
                permissionAmount = if (secondaryPermission?.value().isNullOrEmpty()) "" else secondaryPermission?.value().orEmpty()
            }
            // Same pattern as the FIRST row but gated by isConfirmPhoneEnabled, giving 14 instead
            // of 2.
            val productType = if (confirmPhoneBlockedAdditionalCard && !hasMainPhone &&
                mobileBankFeatureToggle.isConfirmPhoneEnabled()
            ) {
                14
            } else {
                2
            }
            products.add(
                ProductItem(
                    productType, R.drawable.ic_product_second_icon,
                    resourceManager.getString(R.string.efs_product_second_title), permissionAmount, null, isActionView = isViewVisible,
                    isActionAvailable = isAllowed, callbackListener = phoneProductModel
                )
            )
        } else if (permissionInteractor.isExpired(phone)) {
            buildActionItem()
        }

        // The blocked-card action row (12) takes precedence over the active-phone row (5); a phone
        // that qualifies for both gets only 12.
        if (confirmPhoneBlockedAdditionalCard) {
            mainPhoneAnalyticsPlugin.trackAction(source)
            products.add(
                ProductItem(
                    12, R.drawable.ic_action_chevron, resourceManager.getString(R.string.efs_product_acteo_title), null, null,
                    isActionView = false, isActionAvailable = true, callbackListener = phoneProductModel
                )
            )
        } else if (permissionInteractor.isActive(phone)) {
            products.add(
                ProductItem(
                    5, R.drawable.ic_action_chevron, resourceManager.getString(R.string.efs_product_acteo_alt_title), null, null,
                    isActionView = false, isActionAvailable = true, callbackListener = phoneProductModel
                )
            )
        }

        // The linked row does not depend on any check above, so it can follow any combination of
        // earlier rows.
        if (permissionInteractor.isLinked(phone)) {
            products.add(
                ProductItem(
                    6, R.drawable.ic_reenus_logo, resourceManager.getString(R.string.efs_product_reenus_title), null, null,
                    isActionView = true, isActionAvailable = true, callbackListener = phoneProductModel
                )
            )
        }
        return products
    }

    /**
     * Builds rows for a group of models sharing one phone state, with analytics reported under
     * SourceType.MAIN_PHONE instead of a caller source. An empty list gives an empty result, since
     * every block starts from firstOrNull.
     */
    override fun buildProductItemsForList(phoneProductModels: List<PhoneProductModel>,
                                          mainPhoneState: PhoneState,
                                          phoneForLimits: Boolean): ArrayList<ProductItem> {
        val products = ArrayList<ProductItem>()
        // Only the first model's number is used to derive the item state for the whole list; Empty
        // is used when there are no models.
        val phoneDataHolder =
        if (phoneProductModels.firstOrNull() != null) {
            val phone = phoneProductModels.first().phone
            mainPhoneInteractor.createItem(mainPhoneState, phone.getPhone())
        } else {
            PhoneItemState.Empty
        }

        // Unlike the single-phone builder, this returns the row instead of adding it and takes the
        // blocked flag as a parameter; the caller passes whether the state is Unconfirmed, with no
        // additional-card check.
        fun buildActionItem(phoneProductModel: PhoneProductModel, isBlockedAdditionalCard: Boolean): ProductItem {
            val actionPermission = findProductByType(PermissionName.FIRST, phoneProductModel.phone)
            val isAllowed = actionPermission?.isAllowed() == true
            val isViewVisible = !isAllowed
            var permissionAmount = ""
            if (isViewVisible) {
                permissionAmount = if (actionPermission?.value().isNullOrEmpty()) "" else actionPermission?.value().orEmpty()
            }

            // Example: Unconfirmed state, no main phone and reuse enabled gives 13; otherwise 1.
            val productType = if (isBlockedAdditionalCard && !mainPhoneState.hasMainPhone() &&
                mobileBankFeatureToggle.isReuseEnabled()
            ) {
                13
            } else {
                1
            }
            return ProductItem(
                productType,
                R.drawable.ic_product_first_icon,
                resourceManager.getString(R.string.efs_product_first_title),
                permissionAmount,
                null,
                isActionView = isViewVisible,
                isActionAvailable = isAllowed,
                callbackListener = phoneProductModel
            )
        }

        phoneProductModels.firstOrNull()?.let {
            // Confirmed adds a confirmed row (10) plus a chevron row (15) when it is the main
            // phone; Unconfirmed and Blocked add the info row, which is actionable only for
            // Unconfirmed; any other state adds nothing.
            when (phoneDataHolder) {
                is PhoneItemState.Confirmed -> {
                    mainPhoneAnalyticsPlugin.trackShown()
                    products.add(
                        ProductItem(
                            10, R.drawable.ic_product_first_icon,
                            resourceManager.getString(R.string.efs_product_confirmed_title), null, null,
                            isActionView = false, isActionAvailable = true, callbackListener = it
                        )
                    )
                    if (phoneDataHolder.isMainPhone) {
                        products.add(
                            ProductItem(
                                15,
                                R.drawable.ic_action_chevron,
                                resourceManager.getString(R.string.efs_product_acteo_title),
                                null,
                                null,
                                isActionView = false,
                                isActionAvailable = true,
                                callbackListener = it
                            )
                        )
                    }
                }

                is PhoneItemState.Unconfirmed -> {
                    mainPhoneAnalyticsPlugin.trackEvent(SourceType.MAIN_PHONE, true)
                    products.add(buildPhoneInfoItem(it, true))
                }
                is PhoneItemState.Blocked -> {
                    mainPhoneAnalyticsPlugin.trackEvent(SourceType.MAIN_PHONE, true)
                    // false removes actionability and adds the preference-change text to the info
                    // row.
                    products.add(buildPhoneInfoItem(it, false))
                }
                else -> Unit
            }
        }

        // Only the first eligible model gets the confirm row, so at most one appears even when
        // several qualify.
        phoneProductModels.firstOrNull { permissionInteractor.isEligible(it.phone, mainPhoneState) }?.let {
            confirmPhoneAnalyticsPlugin .trackScreen(SourceType.MAIN_PHONE)
            products.add(
                ProductItem(
                    7, R.drawable.ic_product_confirm_sbol,
                    resourceManager.getString(R.string.efs_main_phone_product_confirm_sbol_description), null, null,
                    isActionView = false, isActionAvailable = true, callbackListener = it
                )
            )
        }

        (phoneProductModels.firstOrNull { it.productType == ProductType.MAIN } ?: phoneProductModels.firstOrNull())?.let {
            // The anchor is the first model with MAIN product type, else the first in the list;
            // the limits and permission rows point at it.
            val phoneProductModel = it
            // all runs over every model, not just the anchor, so one non-DEFAULT tariff sends
            // control to the Empty-state branch.
            val isAllDefault = phoneProductModels.all { it.phone.tariffType() == TariffType.DEFAULT }

            // The limits row depends only on the caller's flag.
            if (phoneForLimits) {
                products.add(
                    ProductItem(
                        9,
                        R.drawable.ic_product_limits,
                        resourceManager.getString(R.string.efs_product_limits_title),
                        resourceManager.getString(R.string.efs_product_limits_description),
                        null,
                        isActionView = false,
                        isActionAvailable = true,
                        callbackListener = phoneProductModel
                    )
                )
            }
            if (isAllDefault) {
                products.add(
                    if (permissionInteractor.hasCards(phoneProductModels)) {
                        buildActionItem(phoneProductModel, phoneDataHolder is PhoneItemState.Unconfirmed)
                    } else {
                        ProductItem(
                            1, R.drawable.ic_product_first_icon, resourceManager.getString(R.string.efs_product_first_title),
                            resourceManager.getString(R.string.efs_product_without_cards_message), null,
                            isActionView = true, isActionAvailable = false, callbackListener = phoneProductModel
                        )
                    }
                )
            } else if (phoneDataHolder is PhoneItemState.Empty) {
                // With mixed tariffs, the confirmed-title row (4) is added only when there is no
                // item state, and it is actionable only when both main-phone toggles are on.
                val isActionAvailable = mobileBankFeatureToggle.isMainPhoneEnabled() &&
                    mobileBankFeatureToggle.isMainPhoneConfirmationEnabled()
                products.add(
                    ProductItem(
                        4, R.drawable.ic_product_first_icon,
                        resourceManager.getString(R.string.efs_product_confirmed_title), null, null,
                        isActionView = false, isActionAvailable = isActionAvailable,
                        callbackListener = phoneProductModel
                    )
                )
            }
        }

        // The Unconfirmed state gets action row 12 on the first model; Confirmed gets neither this
        // nor row 5, since its chevron row was added above; any other state gets row 5 for the
        // first active model.
        if (phoneDataHolder is PhoneItemState.Unconfirmed) {
            phoneProductModels.firstOrNull()?.let {
                mainPhoneAnalyticsPlugin.trackAction(SourceType.MAIN_PHONE)
                products.add(
                    ProductItem(
                        12,
                        R.drawable.ic_action_chevron,
                        resourceManager.getString(R.string.efs_product_acteo_title),
                        null,
                        null,
                        isActionView = false, isActionAvailable = true, callbackListener = it
                    )
                )
            }
        } else if (phoneDataHolder !is PhoneItemState.Confirmed) {
            phoneProductModels.firstOrNull { permissionInteractor.isActive(it.phone) }?.let {
                products.add(
                    ProductItem(
                        5, R.drawable.ic_action_chevron, resourceManager.getString(R.string.efs_product_acteo_alt_title), null, null,
                        isActionView = false, isActionAvailable = true, callbackListener = it
                    )
                )
            }
        }

        // The linked row goes to the first linked model and is added last, whatever the state.
        phoneProductModels.firstOrNull { permissionInteractor.isLinked(it.phone) }?.let {
            products.add(
                ProductItem(
                    6, R.drawable.ic_reenus_logo, resourceManager.getString(R.string.efs_product_reenus_title), null, null,
                    isActionView = true, isActionAvailable = true, callbackListener = it
                )
            )
        }

        return products
    }

    /**
     * Shared info row (11): with true it has no third text and is actionable; with false it
     * carries the preference-change text and is not actionable.
     */
    private fun buildPhoneInfoItem(phoneProductModel: PhoneProductModel, isNeedToDmaCheck: Boolean) =
        ProductItem(
            11, R.drawable.img_phone_reenus, resourceManager.getString(R.string.efs_phone_info_title),
            resourceManager.getString(R.string.efs_phone_info_message),
            if (isNeedToDmaCheck) null else resourceManager.getString(R.string.efs_phone_info_preference_change),
            isActionView = false, isActionAvailable = isNeedToDmaCheck, callbackListener = phoneProductModel
        )


    companion object {
        // Returns the first phone item whose name matches, or null when none does; callers treat
        // null as not allowed.
        private fun findProductByType(type: PermissionName, phone: Phone) =
            phone.items.firstOrNull { it.getName() == type }
    }
}
