package receipt.request

/** A form body of a self-employed receipt request. */
open class FormRequestBody
