package payments

/** Who a payment goes to: an organization by its details, or a service of the catalogue. */
enum class RecipientType {
    ORGANIZATION,
    SERVICE,
}
