package estatecard

/** A landlords card's action: the estate it is taken on, as the widget presenter receives it. */
typealias Action = presentation.SelectedProduct
