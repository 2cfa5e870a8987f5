/*
 * ApiResponse typed with SafeBoxesScreens as its payload, adding no members.
 */
package app.screens.model;

import ru.melrano.mobile.core.efs.models.data.ApiResponse;

public class ScreenValue extends ApiResponse<SafeBoxesScreens> {
}
