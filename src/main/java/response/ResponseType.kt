package response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A back-end answer with a typed body; subclasses fix the body type so it survives erasure. */
@JsonIgnoreProperties(ignoreUnknown = true)
open class ResponseType<T> {
    var body: T? = null
}
