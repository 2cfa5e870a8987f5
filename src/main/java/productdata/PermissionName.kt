package productdata

/** The rights a phone of a mobile-bank product can hold. */
enum class PermissionName { NOTIFICATION, FULL_TARIFF }
