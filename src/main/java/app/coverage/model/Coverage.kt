package app.coverage.model

/**
 * The item lists are ArrayList, so holders of this model can change them in place.
 */
data class Coverage(
    val title: String,
    val items: ArrayList<CoverageItem>,
    val iconId: String?,
    val statusInfo: String?
) {
    data class CoverageItem(
        val title: String,
        val subtitle: String?,
        val type: String,
        val imageUrl: String?,
        val status: String?,
        val statusTitle: String?,
        val info: CoverageInfo?,
        val risks: Risks
    ) {
        /**
         * Risks is required on every item, while info may be null.
         */
        data class Risks(
            val title: String,
            val items: ArrayList<RisksItem>
        ) {
            data class RisksItem(
                val title: String,
                val description: String?,
                val value: String,
                val currency: String
            )
        }

        data class CoverageInfo(
            val items: ArrayList<CoverageInfoItem>
        ) {
            data class CoverageInfoItem(
                val title: String,
                val subtitle: String
            )
        }
    }
}
