package productdata

import mobilebank.TariffType

/** A phone that gets a product's notifications, with its rights and where it stands with the paid notifications. */
data class Phone(val phone: String, val permissions: List<PermissionItem>, val tariffType: TariffType = TariffType.NOT_CONNECTED)
