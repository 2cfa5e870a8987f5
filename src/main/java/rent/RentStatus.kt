package rent

/** Whether the self-employed person lets out an estate: none, wants to, or does. */
enum class RentStatus {
    NO_RENT,
    WANT_RENT,
    RENTED,
}
