package stories

/** A place on a screen where the sales tools show their stories, named by its alias. */
class StoriesSocket private constructor(val alias: String) {
    companion object {
        @JvmStatic
        fun fromAlias(alias: String): StoriesSocket = StoriesSocket(alias)
    }
}
