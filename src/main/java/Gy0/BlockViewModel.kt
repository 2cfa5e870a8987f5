package Gy0

/**
 * One block of the insurance contract details screen; the screen places its blocks by [getSortOrder], lowest first.
 * A block of the screens' common [blocks.BlockViewModel], which the block mappers hand out.
 */
abstract class BlockViewModel : blocks.BlockViewModel() {
    abstract fun getSortOrder(): Int
}
