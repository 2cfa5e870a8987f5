package app.loan

/** A back-end driven screen of a loan's details as the back end sends it: its type, name, analytics and widgets. */
data class BduiScreenData(
    val type: String,
    val name: String,
    val analyticsName: String?,
    val analyticsParams: Map<String, String>?,
    val widgets: List<Any>,
)
