package productmodel

import java.math.BigDecimal

/** A phone connected to a product's notifications: its number, tariff, cost, request status and permissions. */
interface Phone {
    val phone: String
    val tariffType: TariffType
    val currentCost: BigDecimal?
    val stateCodeEnum: RequestStatus?
    val permissionItems: List<PermissionItem>
    val isPaymentBlock: Boolean

    /** [tariffType] under the name some checks call. */
    fun tariffType(): TariffType = tariffType

    /** [permissionItems] under the name some checks call. */
    fun permissions(): List<PermissionItem> = permissionItems
}
