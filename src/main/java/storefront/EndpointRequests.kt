package storefront

/** The storefront's entry point answer, which opens a session. */
class EntryPointResponse

/** A storefront endpoint's answer. */
class EndpointResponse

/**
 * The options of a storefront endpoint request, in the order the request sends them: whether the
 * content comes Base64-encoded, three fixed flags, and whether the answer overrides the root JSON.
 */
data class EndpointRequestOptions(
    val isBase64Content: Boolean,
    val flag2: Boolean,
    val flag3: Boolean,
    val flag4: Boolean,
    val isOverrideRootJSON: Boolean,
)
