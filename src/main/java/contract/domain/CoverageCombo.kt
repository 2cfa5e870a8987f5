/*
 * Immutable domain models for a bundle of coverages, where each coverage item carries its own risk
 * list and optional info rows.
 */
package contract.domain

data class CoverageCombo(
    val items: ArrayList<CoverageItem>,
    val title: String,
    val iconId: String?,
    val statusInfo: String?
) {
    /**
     * Combines the same four properties that the generated equals compares, so equal objects get
     * the same hash. A null iconId or statusInfo adds 0: with both null the result is
     * (title.hashCode()*31 + items.hashCode())*31*31, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + items.hashCode()
        result = result * 31 + (iconId?.hashCode() ?: 0)
        result = result * 31 + (statusInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints title before items, which is not the order of the constructor parameters.
     */
    override fun toString(): String =
        "CoverageCombo(title=$title, items=$items, iconId=$iconId, statusInfo=$statusInfo)"

    data class CoverageItem(
        val title: String,
        val subtitle: String?,
        val type: String,
        val imageUrl: String?,
        val status: String?,
        val statusTitle: String?,
        val info: CoverageInfo?,
        val risks: Risks,
    ) {
        data class Risks(
            val title: String,
            val items: ArrayList<RisksItem>
        ) {
            data class RisksItem(
                val title: String,
                val description: String?,
                val value: String,
                val currency: String,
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
