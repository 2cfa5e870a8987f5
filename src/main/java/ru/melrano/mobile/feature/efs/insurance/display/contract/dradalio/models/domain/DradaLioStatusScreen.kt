package ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain

import java.io.Serializable

/**
 * The status screen of one insurance statement: its status kind, texts, the phone to call and
 * the info lines (null when the statement has no info).
 */
data class DradaLioStatusScreen(
    val type: StatusIconType,
    val statusTitle: String?,
    val title: String?,
    val description: String?,
    val infoTitle: String?,
    val phone: Phone?,
    val statusCode: String?,
    val infoItems: List<InfoItem>?,
) : Serializable {

    /** The kind of status the screen's icon shows. */
    enum class StatusIconType { POSITIVE, NEGATIVE, NEUTRAL }

    /** A phone number to call about the statement. */
    data class Phone(val title: String?, val number: String?) : Serializable

    /** One info line of the statement. */
    data class InfoItem(val title: String?, val subtitle: String?) : Serializable
}
