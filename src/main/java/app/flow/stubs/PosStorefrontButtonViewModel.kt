/*
 * Block view model with no fields, under which every instance equals every other and hashes to
 * zero.
 */
package app.flow.stubs

import blocks.BlockViewModel

class PosStorefrontButtonViewModel : BlockViewModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PosStorefrontButtonViewModel) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A constant hash stays consistent with equals, which treats all instances as equal.
        return 0
    }

    override fun toString(): String = "PosStorefrontButtonViewModel(text=null, onClick=null)"

    override fun getViewType() = 67
}
