package app.ui.tips

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import ru.melrano.mobile.core.efs.models.data.ApiResponse

/**
 * Ответ с информацией о комиссии
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TipsCommissionResponse : ApiResponse<CommissionResponse?>()
