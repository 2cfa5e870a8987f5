package app.loan

/** Where a promotion item stands on the loan screen. */
enum class PromoPosition { TOP, BOTTOM }
