package presentation

/** The landlords widget's message banner: its [text] and [image]. */
data class Banner(val text: String, val image: Int)
