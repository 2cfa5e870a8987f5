package remoteconfig

/** The mobile bank's remote configuration. */
class MobileBankConfig {
    /**
     * What the notifications onboarding shows: its texts (with a "{cost}" placeholder), the header's
     * title and image key, its cells, the section title, the widget's and the footer's label and value,
     * whether it shows its button, the bottom card's total and agreement, and the tutorial scroll.
     */
    data class NotificationsOnboarding @JvmOverloads constructor(
        val title: String,
        val description: String,
        val buttonText: String,
        val headerTitle: String? = null,
        val imageKey: String? = null,
        val cells: List<Cell> = emptyList(),
        val sectionTitle: String? = null,
        val widgetLabel: String? = null,
        val widgetValue: String? = null,
        val footerLabel: String? = null,
        val footerValue: String? = null,
        val showButton: Boolean = false,
        val totalAmount: String = "",
        val agreementText: String = "",
        val scrollStartPosition: Int? = null,
        val tutorialMaxPosition: Int? = null,
    )

    /** A cell of the onboarding: its title and subtitle (with "{cost}"), icon and background colour (ARGB). */
    data class Cell(val title: String, val subtitle: String?, val icon: Int, val color: Long?)
}
