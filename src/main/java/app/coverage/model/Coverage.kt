/*
 * Data model for a coverage block: a titled list of items. Each item has an optional image, status
 * and info rows, plus a required risks list whose entries carry a title, value and currency as
 * strings.
 */
package app.coverage.model

data class Coverage(
    @JvmField val title: String,
    @JvmField val items: ArrayList<CoverageItem>,
    @JvmField val iconId: String?,
    @JvmField val statusInfo: String?,
    @JvmField val deeplinkPath: String? = null,
) {
    data class CoverageItem(
        @JvmField val title: String,
        @JvmField val subtitle: String?,
        @JvmField val type: String,
        @JvmField val imageUrl: String?,
        @JvmField val status: String?,
        @JvmField val statusTitle: String?,
        @JvmField val info: CoverageInfo?,
        @JvmField val risks: Risks
    ) {
        data class Risks(
            @JvmField val title: String,
            @JvmField val items: ArrayList<RisksItem>
        ) {
            data class RisksItem(
                @JvmField val title: String,
                @JvmField val description: String?,
                @JvmField val value: String,
                @JvmField val currency: String
            )
        }

        data class CoverageInfo(
            @JvmField val items: ArrayList<CoverageInfoItem>
        ) {
            data class CoverageInfoItem(
                @JvmField val title: String,
                @JvmField val subtitle: String
            )
        }
    }
}
