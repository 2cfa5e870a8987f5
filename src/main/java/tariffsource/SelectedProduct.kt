package tariffsource

/** Where the main-phone tariff info was opened from, as analytics names it. */
enum class SelectedProduct(val analyticsValue: String) {
    PUSH("push"),
    PROFILE("profile"),
    MOBILE_BANK("mobileBank"),
}
