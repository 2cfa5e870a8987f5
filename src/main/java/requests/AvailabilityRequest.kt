package requests

/** Asks whether a feature or product is available; [key] names what is asked about. */
data class AvailabilityRequest(val key: String)
