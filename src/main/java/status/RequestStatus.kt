package status

/** State of a request sent to the bank: sent and waiting, or done. */
enum class RequestStatus {
    DISPATCHED,
    COMPLETED,
}
