package suggestionproviders

import suggestions.SuggestionItem

/**
 * The suggestions under the goods cost field: none, as a goods line's cost item carries none (only
 * the goods name has suggestions).
 */
class SuggestionsProvider(private val kind: Int) : () -> List<SuggestionItem> {
    override fun invoke(): List<SuggestionItem> = emptyList()
}
