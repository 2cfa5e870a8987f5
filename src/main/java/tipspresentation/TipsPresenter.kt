package tipspresentation

/** Takes the clicks on a list's rows, by the row's id. */
interface TipsPresenter {
    fun onItemClick(id: String)
}
