package searchentity

import form.FieldEntity

/** The pages of a search result list. */
sealed class PageState {
    /** A list loaded page by page. */
    sealed class Paged : PageState() {
        /** One loaded page: its number and its items. */
        data class Page(val number: Int, val items: List<FieldEntity>) : Paged()
    }
}
