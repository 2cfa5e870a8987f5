/*
 * Jackson models of the shared-access answer, with the body wrapped in the ApiResponse envelope.
 * The body holds a required conditions block and optional instruction, trustee-list and
 * trustee-info blocks, plus buttons and maxParticipants, which is 0 when the key is absent. Every
 * class ignores unknown JSON keys. Nullable properties default to null and lists to empty;
 * properties with no default have no fallback value.
 */
package proxysigndata

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import ru.melrano.mobile.core.efs.models.data.ApiResponse

/** The server's answer for the shared-access (proxies) screen. */
@JsonIgnoreProperties(ignoreUnknown = true)
class TalroNexResponse : ApiResponse<TalroNexBody>()

/** The body of the shared-access answer: its blocks, the buttons and how many trustees may be added. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TalroNexBody(
    @JsonProperty("conditions") val conditions: ConditionsDto,
    @JsonProperty("instructions") val instructions: InstructionsDto? = null,
    @JsonProperty("trustedList") val trustedList: TrustedListDto? = null,
    @JsonProperty("trustedInfo") val trustedInfo: TrustedInfoDto? = null,
    @JsonProperty("buttons") val buttons: List<ButtonDto> = emptyList(),
    @JsonProperty("maxParticipants") val maxParticipants: Int = 0,
)

/**
 * The outer body key "conditions" holds this block, and this block's own "conditions" key holds
 * the rows; title has no default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConditionsDto(
    @JsonProperty("title") val title: String,
    @JsonProperty("subheader") val subheader: String? = null,
    @JsonProperty("conditions") val conditions: List<ConditionDto> = emptyList(),
    @JsonProperty("additional") val additional: List<String>? = null,
)

/**
 * Icon may be absent, but title and subtitle have no default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConditionDto(
    @JsonProperty("icon") val icon: String? = null,
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String,
)

/**
 * Steps stay null rather than empty when the key is missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InstructionsDto(
    @JsonProperty("image") val image: String? = null,
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("steps") val steps: List<InstructionStepDto>? = null,
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class InstructionStepDto(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("text") val text: String? = null,
)

/**
 * Details has no default, and the trustee list is empty when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TrustedListDto(
    @JsonProperty("subheader") val subheader: String? = null,
    @JsonProperty("hint") val hint: HintDto? = null,
    @JsonProperty("details") val details: DetailsDto,
    @JsonProperty("list") val list: List<TrustedRelationDto> = emptyList(),
)

/**
 * Both hint texts may be absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HintDto(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("text") val text: String? = null,
)

/** The captions of a trustee's fields. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FieldTitlesDto(
    @JsonProperty("person") val person: String? = null,
    @JsonProperty("startDay") val startDay: String? = null,
    @JsonProperty("endDay") val endDay: String? = null,
    @JsonProperty("powers") val powers: String? = null,
)

/**
 * The same captions class is used by TrustedInfoDto, and the details buttons are empty when
 * absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DetailsDto(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("fieldTitles") val fieldTitles: FieldTitlesDto,
    @JsonProperty("buttons") val buttons: List<ButtonDto> = emptyList(),
)

/**
 * Each name part may be absent on its own.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonDto(
    @JsonProperty("firstName") val firstName: String? = null,
    @JsonProperty("middleName") val middleName: String? = null,
    @JsonProperty("lastName") val lastName: String? = null,
)

/** One trustee: the proxy document, the person and the term and powers it grants. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TrustedRelationDto(
    @JsonProperty("documentNumber") val documentNumber: String? = null,
    @JsonProperty("person") val person: PersonDto,
    @JsonProperty("startDay") val startDay: String? = null,
    @JsonProperty("endDay") val endDay: String? = null,
    @JsonProperty("powers") val powers: List<String>? = null,
)

/**
 * Both the captions and the one trustee are required.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TrustedInfoDto(
    @JsonProperty("fieldTitles") val fieldTitles: FieldTitlesDto,
    @JsonProperty("data") val data: TrustedRelationDto,
)

/**
 * Style and action stay raw strings here; enabled is true when the key is missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ButtonDto(
    @JsonProperty("text") val text: String,
    @JsonProperty("style") val style: String,
    @JsonProperty("enabled") val enabled: Boolean = true,
    @JsonProperty("action") val action: String,
)
