/*
 * Turns a stream of untyped API responses into lists of address suggestion entities for a city,
 * street or house field. The SuggestionType given at construction picks the one response class
 * that is accepted. A null response, a response of another class, or a status code other than 0
 * becomes a null element. Each upstream response produces one downstream element, in the same
 * order, so a consumer sees null for a failed round and a list, possibly empty, otherwise.
 */
package address

import city.qualavel.CityQualavelSuggestionBean
import city.qualavel.CityQualavelSuggestionsData
import city.qualavel.HouseQualavelSuggestion
import city.qualavel.HouseQualavelSuggestionModel
import city.qualavel.StreetQualavelModel
import city.qualavel.StreetQualavelSuggestionBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.melrano.mobile.core.efs.models.data.ApiResponse
import suggestion.SuggestionType

// Maps QUALAVEL suggestion responses to entities of the requested type; emits null when nothing usable came back.
class AddressSuggestFlow(
    private val source: Flow<ApiResponse<*>?>,
    private val suggestionType: SuggestionType,
) : Flow<List<TextSource>?> {

    /**
     * Calls source.collect anew for every collector and keeps no state between responses or
     * between collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<TextSource>?>) {
        source.collect { response ->
            val list = when (suggestionType) {
                // The branch is chosen by suggestionType, not by the response, so a CITY flow that
                // receives a street model emits null rather than street entities.
                SuggestionType.CITY -> {
                    if (response is CityQualavelSuggestionsData) {
                        // A missing body goes down the null path. A
                        // body of any other non-null class throws ClassCastException.
                        val body = response.body
                        // Code 0 is the only accepted status; any other code, or a missing status,
                        // gives null. With code 0 and an empty suggestions array an empty list is
                        // emitted, so "no matches" and "no usable answer" stay distinct.
                        body?.status?.takeIf { it.code == 0 }
                            ?.let { body.suggestions }
                            ?.mapNotNull { s ->
                                s?.let {
                                    // mapNotNull skips null entries, so suggestions [a, null, b]
                                    // yield two entities in their original order. Every field is
                                    // copied under the same name, with no trimming or defaulting.
                                    CityQualavelEntity(
                                        qualavelId = it.qualavelId,
                                        okato = it.okato,
                                        postalCode = it.postalCode,
                                        regionCode = it.regionCode,
                                        regionType = it.regionType,
                                        regionTypeFull = it.regionTypeFull,
                                        region = it.region,
                                        areaType = it.areaType,
                                        areaTypeFull = it.areaTypeFull,
                                        areaTypeId = it.areaTypeId,
                                        area = it.area,
                                        city = it.city,
                                        cityTypeId = it.cityTypeId,
                                        cityTypeFull = it.cityTypeFull,
                                        cityType = it.cityType,
                                        settlementType = it.settlementType,
                                        settlementTypeFull = it.settlementTypeFull,
                                        settlementTypeId = it.settlementTypeId,
                                        settlement = it.settlement,
                                        capitalMarker = it.capitalMarker
                                    )
                                }
                            }
                    } else null
                }
                SuggestionType.STREET -> {
                    if (response is StreetQualavelModel) {
                        // Read into a local once so the status check and the suggestions come from
                        // the same body object.
                        val body = response.body
                        body?.status?.takeIf { it.code == 0 }
                            ?.let { body.suggestions }
                            ?.mapNotNull { s ->
                                s?.let {
                                    // The entity's getText returns qualavelId, so a suggestion
                                    // without one still appears in the list, with null text.
                                    StreetQualavelEntity(
                                        qualavelId = it.qualavelId,
                                        okato = it.okato,
                                        postalCode = it.postalCode,
                                        streetType = it.streetType,
                                        streetTypeFull = it.streetTypeFull,
                                        streetTypeId = it.streetTypeId,
                                        street = it.street
                                    )
                                }
                            }
                    } else null
                }
                SuggestionType.HOUSE -> {
                    if (response is HouseQualavelSuggestionModel) {
                        val body = response.body
                        body?.status?.takeIf { it.code == 0 }
                            ?.let { body.suggestions }
                            ?.mapNotNull { s ->
                                s?.let {
                                    // Fields are copied one to one as in the other branches; block
                                    // and stroenie each keep their value, type and full type as
                                    // separate fields.
                                    HouseQualavelEntity(
                                        qualavelId = it.qualavelId,
                                        okato = it.okato,
                                        postalCode = it.postalCode,
                                        house = it.house,
                                        houseType = it.houseType,
                                        houseTypeFull = it.houseTypeFull,
                                        block = it.block,
                                        blockType = it.blockType,
                                        blockTypeFull = it.blockTypeFull,
                                        stroenie = it.stroenie,
                                        stroenieType = it.stroenieType,
                                        stroenieTypeFull = it.stroenieTypeFull
                                    )
                                }
                            }
                    } else null
                }
                else -> null
            }
            // Emitting inside source.collect makes the upstream suspend until the downstream
            // collector has handled each list. An exception from the mapping or from the collector
            // ends the whole collection. SuggestionType values other than the three handled ones
            // reach here as null every time.
            collector.emit(list)
        }
    }
}
