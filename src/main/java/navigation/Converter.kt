package navigation

/** Maps a model to the screens it opens. */
interface Converter<S, M> {
    fun map(model: M): MutableList<S>
}
