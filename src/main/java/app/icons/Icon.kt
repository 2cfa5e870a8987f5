package app.icons

/** An icon of the local icon tables: its drawable resource and the theme attributes that style it. */
class Icon(@JvmField val resId: Int, @JvmField val attrs: IntArray)
