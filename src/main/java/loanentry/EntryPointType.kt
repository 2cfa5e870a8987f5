package loanentry

/** Where the client entered the customer loan feature from. */
enum class EntryPointType {
    ALERT,
}
