package holder

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** Holds one deserialised bean; subclasses fix its type so it survives erasure. */
@JsonIgnoreProperties(ignoreUnknown = true)
open class BeanHolder<T> {
    var bean: T? = null
}
