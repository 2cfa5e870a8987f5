package items

import app.safebox2.SafeBoxSizeFilterViewModel

/**
 * Told of the term a term-range block has selected, in days ([kind] 9: the safe box size filter
 * [target] keeps it as its selected position).
 */
class ItemsChangeListener(private val target: Any, private val kind: Int) : (Int) -> Unit {

    override fun invoke(term: Int) {
        check(kind == 9) { "No items change of kind $kind" }
        (target as SafeBoxSizeFilterViewModel).selectedPosition = term
    }
}
