package sempfeatures

/**
 * The self-employed screen that the status screen opens once the status is known, passed to it
 * under "SEMP_FEATURE_RESOLVER_KEY".
 */
enum class FeatureResolver {
    MENU,
    NOTIFICATIONS_FNS,
    STATISTIC_INCOME,
    STATISTIC_EXPENSE,
    TAXATION,
    CREATE_RECEIPT,
    RIGHTS_AND_RESPONSIBILITIES,
    PARAMETERS,
    TAX_DOCUMENT,
    REGISTRATION_CERTIFICATE_IP,
    NPD_CLIENTS,
    ASSIGN_DESCRIPTION,
    UNASSIGN,
    SETTINGS,
    INCOME_RECEIPTS,
    INCOME_TRANSFERS,
    FILES,
}
