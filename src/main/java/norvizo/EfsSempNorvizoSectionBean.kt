/*
 * Jackson-bound section entry whose companion maps the id string to a SectionType and builds the
 * domain section. EfsSempNorvizoBean calls the mapping once per section and passes whether the
 * entry is the last one.
 */
package norvizo

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import efs.semp.norvizo.EfsSempNorvizoSection
import efs.semp.norvizo.SectionType

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class EfsSempNorvizoSectionBean @JsonCreator constructor(
        @JsonProperty("id")
        val id: String?,
        @JsonProperty("icon")
        val icon: String?,
        @JsonProperty("title")
        val title: String?,
        @JsonProperty("description")
        val description: String?,
        @JsonProperty("property")
        val property: String?,
        @JsonProperty("state")
        val state: String?,
) {

    companion object {

        private const val NORVIZO = "norvizo"
        private const val CARD = "card"
        /**
         * The JSON id for NON_CARD is "noCard", which differs from the enum constant's name.
         */
        private const val NON_CARD = "noCard"

        /**
         * Matching is exact and case-sensitive. "card" maps to CARD, while "Card", an unknown
         * string or null returns null and makes the !! below throw.
         */
        private fun getId(id: String?): SectionType? = when (id) {
            NORVIZO -> SectionType.NORVIZO
            CARD -> SectionType.CARD
            NON_CARD -> SectionType.NON_CARD
            else -> null
        }

        /**
         * Requires a known id plus non-null icon and title; otherwise the !! operators throw
         * NullPointerException. The caller in EfsSempNorvizoBean catches it.
         * Description, property and state may stay null.
         */
        fun EfsSempNorvizoSectionBean.toDomainModel(
                isLast: Boolean
        ): EfsSempNorvizoSection {
            return EfsSempNorvizoSection(
                    id = getId(id)!!,
                    icon = icon!!,
                    title = title!!,
                    description = description,
                    property = property,
                    state = state,
                    isLast = isLast
            )
        }
    }
}
