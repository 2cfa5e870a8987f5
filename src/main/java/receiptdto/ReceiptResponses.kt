package receiptdto

/** A check of a receipt field as the back end sends it: its kind, limit value, message and count wording. */
data class ValidatorResponse(
    val type: String,
    val value: String?,
    val message: String,
    val properties: ValidatorPropertiesResponse?,
)

/** The messages of a count check, for one item and for several. */
data class ValidatorPropertiesResponse(
    val singularMessage: String,
    val pluralMessage: String,
)

/** An info block of a receipt. */
data class InfoResponse(
    val title: String?,
    val description: String?,
)

/** One suggested value of a receipt field. */
data class SuggestResponse(
    val id: String,
    val title: String,
    val value: String,
)

/** A text replacement of a receipt field: what is replaced, of which kind, by what. */
data class ReplacementResponse(
    val replacement: String,
    val type: String,
    val value: String,
)

/** A receipt with several goods: its items, checks, replacements, suggestions and formats. */
data class ReceiptMultiResponse(
    val items: List<Any>?,
    val validators: List<ValidatorResponse>?,
    val replacements: List<ReplacementResponse>?,
    val suggests: List<SuggestResponse>?,
    val format: String?,
    val displayFormat: String?,
)
