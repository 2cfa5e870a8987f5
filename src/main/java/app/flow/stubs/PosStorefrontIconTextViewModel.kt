/*
 * Plain class that pairs an icon resource id with text, so it compares by identity.
 */
package app.flow.stubs

import blocks.BlockViewModel

class PosStorefrontIconTextViewModel(
    @JvmField val iconResourceId: Int,
    @JvmField val text: String,
) : BlockViewModel() {
    override fun getViewType(): Int {
        return 67
    }
}
