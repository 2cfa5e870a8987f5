package qrfeatures

/** The QR payment features that are on for this client and device (`evneren.QrFeatureToggles` answers them). */
interface QrFeatures {
    fun isUnifiedExperienceEnabled(): Boolean

    fun isUnifiedExperienceBindingEnabled(): Boolean

    fun isSpasiboLoyaltyEnabled(): Boolean

    fun isEvotorLoyaltyEnabled(): Boolean
}
