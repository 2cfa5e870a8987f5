package mapping

import com.fasterxml.jackson.core.type.TypeReference

/**
 * The type a JSON answer is read into: a subclass fixes [T], so Jackson learns the full generic
 * type from the subclass (as with a [TypeReference]).
 */
abstract class JsonResponseMapper<T> : TypeReference<T>()
