/*
 * Models the connected-packages block as a list of items, one placeholder row, or nothing.
 */
package profile.packages

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

sealed class PackageState {

    data class PackagesBean(
        val items: List<ProfileConnectedPackageItem>
    ) : PackageState()

    /**
     * Only the name is required; the other fields have defaults.
     */
    data class PlaceholderBean(
        val id: String = "placeholder:id",
        val name: String,
        val price: String = "",
        @DrawableRes
        val icon: Int  = 2131233688,
        @AttrRes
        val iconTintAttrRes: Int  = 2130972665,
    ) : PackageState()

    object Empty : PackageState()
}
