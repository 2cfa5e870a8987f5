package app.ui.tips

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Модель запроса комиссии за чаевые
 * 
 * @param individualQrId идентификатор индивидуального QR-кода
 * @param tipsAmount сумма чаевых
 */
data class TipsCommissionRequest @JsonCreator
/**
 * individualQrId is serialized as "qrId"; the amount goes out as a string, not a number.
 */
constructor(
    @get:JsonProperty("qrId")
    val individualQrId: String,
    @get:JsonProperty("tipsAmount")
    val tipsAmount: String
)
