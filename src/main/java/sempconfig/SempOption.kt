package sempconfig

/** Which screen of the self-employed section a deeplink opens. */
enum class SempOption {
    DIRECT,
    EFS,
    INCOME,
    MAIN_CATEGORY,
    ONBOARDING,
    OPTION,
}
