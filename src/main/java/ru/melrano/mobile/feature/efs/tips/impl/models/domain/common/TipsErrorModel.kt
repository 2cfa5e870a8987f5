/*
 * Tips service failures as domain exceptions: either a message carrying a title, text and code, or
 * a single empty-message object with no data.
 */
package ru.melrano.mobile.feature.efs.tips.impl.models.domain.common

import ru.melrano.mobile.core.exceptions.DomainException

/**
 * Ошибки сервиса чаевых
 */
public sealed class TipsErrorModel : DomainException() {
    public data class TipsErrorMessage(
        val title: String,
        val text: String,
        val code: String
    ) : TipsErrorModel()

    public data object TipsEmptyErrorMessage : TipsErrorModel()
}
