/*
 * Jackson reads and writes this under the keys daysAmount and macroSizes, through the annotated
 * constructor and getters.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class CalculationParams @JsonCreator constructor(

    @param:JsonProperty("daysAmount")
    @get:JsonProperty("daysAmount")
    val daysAmount: Int,

    @param:JsonProperty("macroSizes")
    @get:JsonProperty("macroSizes")
    val macroSizes: List<String>,


    )
