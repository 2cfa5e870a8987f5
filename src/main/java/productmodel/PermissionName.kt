package productmodel

/** What a phone's permission allows. */
enum class PermissionName { NOTIFICATION, PHONE_CHANGE, PERSONAL_DATA, LINKING, DEPOSITS, FULL_TARIFF }
