package blocks

/**
 * One block of a screen's list (a header, a cell, a banner...). The list adapter picks the
 * block's layout by its [getViewType].
 */
abstract class BlockViewModel {
    open fun getViewType(): Int = 0
}
