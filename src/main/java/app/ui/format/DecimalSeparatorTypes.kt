package app.ui.format

// The two decimal separators that AmountFormatter can format with; it tells them apart by identity.

/** The decimal comma (code 44): "12,5". */
internal object ClientsListResponse

/** The decimal dot (code 46): "12.5". */
internal object FeatureProvider
