/*
 * Jackson-bound root of the response, converted to the domain model by an extension function
 * declared in the companion. The conversion reads only the service content title and the section
 * list. The two V2 fields are deserialized but not passed on.
 */
package norvizo

import autofiscalizationv2.SectionCard
import autofiscalizationv2.ServiceContentV2
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import efs.semp.norvizo.NorvizoDomainModel

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class EfsSempNorvizoBean @JsonCreator constructor(
        @JsonProperty("serviceContent")
        val serviceContent: EfsSempNorvizoServiceContentBean?,
        @JsonProperty("sectionList")
        val sectionList: List<EfsSempNorvizoSectionBean>?,
        @JsonProperty("serviceContentV2")
        val serviceContentV2: ServiceContentV2?,
        @JsonProperty("sectionCards")
        val sectionCards: List<SectionCard>?
) {

    companion object {

        fun EfsSempNorvizoBean.toDomainModel(): NorvizoDomainModel {
            // An exception thrown while building the model, including one from a section that
            // lacks required fields, discards the whole result and returns
            // NorvizoDomainModel.EMPTY, never a partial list.
            return runCatching {
                NorvizoDomainModel(
                        serviceContent?.title,
                        sectionList?.mapIndexed { index, section ->
                            with(EfsSempNorvizoSectionBean) {
                                // Only the final section gets isLast = true. sectionList can be
                                // used without a null check here because the ?. call above has
                                // already checked it.
                                section.toDomainModel(index == sectionList.lastIndex)
                            }
                        }.orEmpty()
                )
            }.getOrDefault(NorvizoDomainModel.EMPTY)
        }
    }
}
