package parser

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import ru.melrano.mobile.core.parser.ParserException

/** Makes the parser that reads a server's JSON text into a model class. */
class ParserFactory {
    fun create(): Parser = Parser(
        ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    )

    /** Reads JSON text into an instance of the given class; malformed text throws [ParserException]. */
    class Parser(private val mapper: ObjectMapper) {
        fun parse(type: Class<*>, text: String): Any? =
            try {
                mapper.readValue(text, type)
            } catch (e: JsonProcessingException) {
                throw ParserException(e)
            }
    }
}
