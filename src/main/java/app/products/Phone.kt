package app.products

/** A phone of the client as the mobile bank holds it. */
data class Phone @JvmOverloads constructor(
    val number: String,
    val main: Boolean = false,
    val blocked: Boolean = false,
)
