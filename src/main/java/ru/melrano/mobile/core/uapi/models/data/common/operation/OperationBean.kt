package ru.melrano.mobile.core.uapi.models.data.common.operation

import com.fasterxml.jackson.annotation.JsonProperty

/** The operation a request belongs to. */
data class OperationBean(
    @JsonProperty("guid") val guid: String,
)
