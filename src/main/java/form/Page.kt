package form

/** A page of the search-by-requisites form. */
sealed class Page {
    sealed class Content : Page() {
        /** A loaded page: its fields and the form's meta data. */
        data class Ready(val fields: Fields, val metaEntity: FieldsBundle) : Content()
    }

    /** The fields shown on a page. */
    data class Fields(val items: List<FieldEntity>)
}
