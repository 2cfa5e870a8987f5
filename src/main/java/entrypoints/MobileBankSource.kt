package entrypoints

import entry.Module

/** Where the mobile-bank detail screen was opened from; reported with its analytics. */
enum class MobileBankSource : Module {
    PRODUCT_CARD,
    PROFILE,
    PUSH,
}
