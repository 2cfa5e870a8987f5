package stories

/** What a stories container shows: the stories of [socket]. */
class StoriesContent(@JvmField val socket: StoriesSocket)
