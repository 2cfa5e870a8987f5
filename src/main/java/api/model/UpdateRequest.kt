package api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import product.SelectedProduct

/**
 * Unknown keys are ignored; both fields are null when absent from JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UpdateRequest @JsonCreator constructor(
    @JsonProperty("operationType") val operationType: String?,
    @JsonProperty("options") val options: SelectedProduct?
) {
    /** One operation with its parameters, as the product data source builds it. */
    constructor(operation: String, params: UpdateParams) : this(operationType = operation, options = params)
}
