/*
 * Models a titled list of offered coverage products, each with a required image URL and an
 * optional deeplink path.
 */
package app.coverage.model

data class CoverageAvailable(
    val title: String,
    val subtitle: String?,
    val items: ArrayList<CoverageAvailableItem>
) {
    data class CoverageAvailableItem(
        val title: String,
        val subtitle: String?,
        val type: String,
        val imageUrl: String,
        val deeplinkPath: String?
    ) {
        /** The product's code: its type. */
        val code: String get() = type
    }
}
