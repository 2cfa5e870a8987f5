package Gy0

import androidx.lifecycle.ViewModel

/** One block of the insurance contract details screen; the screen places its blocks by [getSortOrder], lowest first. */
abstract class BlockViewModel : ViewModel() {
    abstract fun getSortOrder(): Int
}
