package validation

/** The validation answer under the name the create-bill screen uses. */
typealias ClientsListResponse = ValidateResult
