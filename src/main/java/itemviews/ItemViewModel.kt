package itemviews

/** One item of a suggestion list: the text it shows. */
interface ItemViewModel {
    val text: String?
}
