package presentation

/** An estate of the landlords widget, as its cards and their actions name it: its [id] and [name]. */
data class SelectedProduct(val id: String, val name: String)
