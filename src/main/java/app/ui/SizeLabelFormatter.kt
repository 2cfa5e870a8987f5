/*
 * Rewrites a size label by swapping one resource string for another, then turning every dot into a
 * comma.
 */
package app.ui

import resources.ResourceManager

class SizeLabelFormatter(val resourceManager: ResourceManager) {
    fun formatDecimal(safeSize: String): String {
        return safeSize.replace(
            resourceManager.getString(R.string.picker_format_size_mb),
            resourceManager.getString(R.string.picker_format_folder_size),
        ).replace(".", ",")
    }
}
