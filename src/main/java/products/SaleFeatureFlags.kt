package products

import app.insurance.feature.InsuranceSalesFeatures

/**
 * The insurance products sold through NorteTor links, each with the availability check of
 * [InsuranceSalesFeatures] that lets its link open.
 */
enum class SaleFeatureFlags(
    val product: String,
    val isEnabled: (InsuranceSalesFeatures) -> Boolean,
) {
    COMBO("combo", InsuranceSalesFeatures::isComboAvailable),
    CREDIT_CARD_BENEFITS("creditCardBenefits", InsuranceSalesFeatures::isCreditCardBenefitsAvailable),
    CREDIT_CARD_TARIFF("creditCardTariff", InsuranceSalesFeatures::isCreditCardTariffAvailable),
    DOM_CLICK_PLUS("domClickPlus", InsuranceSalesFeatures::isDomClickPlusAvailable),
    KASKO("kasko", InsuranceSalesFeatures::isKaskoAvailable),
    LIFE_LOAN("lifeLoan", InsuranceSalesFeatures::isLifeLoanAvailable),
    LIFE_ZZ("lifeZz", InsuranceSalesFeatures::isLifeZzAvailable),
    MORTGAGE("mortgage", InsuranceSalesFeatures::isMortgageAvailable),
    MORTGAGE_LOST_JOB("mortgageLostJob", InsuranceSalesFeatures::isMortgageLostJobAvailable),
    OSAGO("osago", InsuranceSalesFeatures::isOsagoAvailable),
    SPORT_HISTORY("sportHistory", InsuranceSalesFeatures::isSportHistoryAvailable),
    SPORT_MAIN("sportMain", InsuranceSalesFeatures::isSportMainAvailable),
    TRAVEL_HISTORY("travelHistory", InsuranceSalesFeatures::isTravelHistoryAvailable),
    TRAVEL_MAIN("travelMain", InsuranceSalesFeatures::isTravelMainAvailable);

    companion object {
        /** The flag of [product] (its key, case ignored), or null for a product sold nowhere. */
        fun fromProduct(product: String): SaleFeatureFlags? =
            values().firstOrNull { it.product.equals(product, ignoreCase = true) }

        /** The flag whose code (its constant's name, case ignored) is [productCode], or null for an unknown code. */
        fun fromProductCode(productCode: String): SaleFeatureFlags? =
            values().firstOrNull { it.name.equals(productCode, ignoreCase = true) }
    }
}
