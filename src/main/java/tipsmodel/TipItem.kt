package tipsmodel

/** A clickable row of a list, known to its presenter by [id]. */
open class TipItem(@JvmField val id: String)
