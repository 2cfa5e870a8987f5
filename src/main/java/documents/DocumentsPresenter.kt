package documents

/** Stand-in for the presenter of a documents list, a feature the first commit doesn't hold. Made by nothing in this build. */
open class DocumentsPresenter {
    open fun showItems(items: List<Any?>) {}
}
