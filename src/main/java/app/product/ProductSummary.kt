package app.product

/** A short view of one of the client's products, which the mobile bank lists while its feature is on. */
class ProductSummary : Product
