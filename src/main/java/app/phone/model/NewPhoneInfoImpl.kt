/*
 * Immutable new-phone data: estimated costs, grace period and permission items.
 */
package app.phone.model

import productmodel.PermissionItem
import java.math.BigDecimal

data class NewPhoneInfoImpl(val estimatedFullCost: BigDecimal?,
                            val estimatedEconomCost: BigDecimal?,
                            val gracePeriod: Int,
                            val permissionItems: List<PermissionItem>) {
    /**
     * Empty form: null costs, zero grace period, no permissions.
     */
    constructor() : this(null, null, 0, emptyList())

    /** [permissionItems] under the name the card checks call. */
    @JvmName("permissionItemList")
    fun getPermissionItems(): List<PermissionItem> = permissionItems
}
