package tips.model

/** The kind of a payment tool the tip can be paid from. */
enum class ClientsListResponse {
    CARD,
    ACCOUNT,
}
