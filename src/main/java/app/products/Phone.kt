package app.products

import phonedata.TariffType
import productmodel.PermissionItem

/** A phone of the client as the mobile bank holds it. */
data class Phone @JvmOverloads constructor(
    val number: String,
    val main: Boolean = false,
    val blocked: Boolean = false,
) {

    /** The phone's rights (none until the bank gives them), as the card checks read them. */
    var permissionItems: List<PermissionItem> = emptyList()

    /** The phone's tariff: [TariffType.PRIMARY] for the client's primary phone, null for another. */
    var tariff: TariffType? = null

    fun getPermissions(): List<PermissionItem> = permissionItems

    fun getTariffType(): TariffType? = tariff

    fun isBlocked(): Boolean = blocked

    /** The phone's number, as the cards filter reads it. */
    fun getPhone(): String = number
}
