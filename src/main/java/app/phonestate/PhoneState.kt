package app.phonestate

/** The state of a phone's notifications. */
enum class PhoneState { ACTIVE, BLOCKED, PENDING }
