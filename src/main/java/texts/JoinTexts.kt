package texts

/** Joins the non-blank [texts] in order, a space between each; blank ones (an absent hint) are left out. */
fun joinTexts(vararg texts: String?): String = texts.filterNot { it.isNullOrBlank() }.joinToString(" ")
