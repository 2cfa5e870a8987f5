package stories

/** Told whether a stories container has stories each time they are shown. */
fun interface StoriesListener {
    fun onStoriesChanged(hasStories: Boolean)
}
