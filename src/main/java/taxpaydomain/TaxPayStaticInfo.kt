package taxpaydomain

/** The tax payment screen's static data: where its loading animation is served from. */
data class TaxPayStaticInfo(val taxPayAnimationLoaderUrl: String)
