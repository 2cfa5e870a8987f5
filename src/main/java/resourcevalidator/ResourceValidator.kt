package resourcevalidator

/**
 * The rule of a resource (card or account) field: the resource picked must be one of [productIds];
 * [message] is the error shown otherwise. The resource validation strategy sets both.
 */
class ResourceValidator {
    var message: String = ""
    var productIds: List<String> = emptyList()
}
