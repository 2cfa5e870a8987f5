package products

/** The products that the mobile bank serves. */
interface MobileBankProductManager
