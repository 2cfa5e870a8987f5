package stories

/** A stories container's model: its [content] and who is told whether it has stories. */
class StoriesViewModel(
    @JvmField val content: StoriesContent?,
    @JvmField val listener: StoriesListener?,
)
