/*
 * An ApiResponse whose body type is PdfTokenBody; it adds no members.
 */
package app.talronex.model;

import ru.melrano.mobile.core.efs.models.data.ApiResponse;

public class ProxyDataModel extends ApiResponse<PdfTokenBody> {
}
