/*
 * Typed API response whose payload is a SafeBoxesFilterData.
 */
package app.safebox.filter

import ru.melrano.mobile.core.efs.models.data.ApiResponse

public class SafeListItemData : ApiResponse<SafeBoxesFilterData>()
