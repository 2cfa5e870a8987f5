package payments

/** The values a payment is executed with, by name. */
data class Payload(val values: Map<String, String> = emptyMap())
