/*
 * Immutable Phone implementation holding a number with its tariff, cost, request status,
 * permissions and payment details.
 */
package app.phone.model

import productmodel.PermissionItem
import productmodel.Phone
import productmodel.PhoneNumberFlag
import productmodel.RequestStatus
import productmodel.TariffType
import java.math.BigDecimal

/**
 * Fields marked override implement Phone; the rest, such as the flags and next payment date, exist
 * only on this class.
 */
data class PhoneInfoImpl(
    override val phone: String,
    override val tariffType: TariffType,
    override val currentCost: BigDecimal?,
    val operationText: String?,
    override val stateCodeEnum: RequestStatus?,
    val phoneBlock: Int,
    val gracePeriod: Int,
    override val permissionItems: List<PermissionItem>,
    val paymentCardId: Long?,
    val phoneNumberFlags: Set<PhoneNumberFlag>,
    override val isPaymentBlock: Boolean,
    val isDynamicTariff: Boolean,
    val nextPaymentDate: Long?) :
    Phone
