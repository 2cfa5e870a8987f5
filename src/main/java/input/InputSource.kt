package input

import reactive.TwoArgListener

/** A widget the user picks a product in: it calls back once the product changes. */
interface InputSource {
    fun setProductChangeCallback(callback: TwoArgListener<Unit, Unit>)
}
