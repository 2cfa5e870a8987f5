package common

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A back-end answer carrying one data object; subclasses fix its type so it survives erasure. */
@JsonIgnoreProperties(ignoreUnknown = true)
open class DataHolder<T> {
    var data: T? = null
}
