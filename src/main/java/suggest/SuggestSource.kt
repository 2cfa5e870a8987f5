package suggest

/** Hears the search's suggestions chosen or deleted. */
interface SuggestSource {
    fun onSuggestionDeleted(deletedSuggest: SuggestItem)

    fun onSuggestionSelected(selectedSuggest: SuggestItem)
}
