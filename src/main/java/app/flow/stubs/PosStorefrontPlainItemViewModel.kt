/*
 * Block view model with no fields, under which all instances compare equal and share one hash
 * code.
 */
package app.flow.stubs

import blocks.BlockViewModel

class PosStorefrontPlainItemViewModel : BlockViewModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PosStorefrontPlainItemViewModel) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The class hash is the same for every instance, which matches equals treating all
        // instances alike.
        return javaClass.hashCode()
    }

    override fun toString(): String = "PosStorefrontPlainItemViewModel(text=null, iconResourceId=0)"

    override fun getViewType() = 67
}
