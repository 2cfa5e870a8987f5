/*
 * Typed API response whose payload is a SafeBoxesFilterDataV3.
 */
package app.safebox.filter

import ru.melrano.mobile.core.efs.models.data.ApiResponse

public class SafeListSecondaryItemData : ApiResponse<SafeBoxesFilterDataV3>()
