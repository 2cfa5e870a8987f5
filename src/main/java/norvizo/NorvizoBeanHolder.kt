package norvizo

import ru.melrano.mobile.core.efs.models.data.ApiResponse

/**
 * Response wrapper whose payload deserializes as EfsSempNorvizoBean.
 */
internal class NorvizoBeanHolder : ApiResponse<EfsSempNorvizoBean>()
