package ru.melrano.mobile.feature.efs.statements.api.presentation.actionbar

import config.StatementsConfig
import config.StatementsConfigs
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiHandler

/**
 * Обработчик сценария `Выписки` из QR-сканнера.
 *
 */
public abstract class StatementsSpecificHandler : MultiHandler.Success.PreLoginHandler.SpecificHandler {

    /**
     * Получить дефолтную конфигураци сценария.
     */
    public fun getDefaultConfig(): StatementsConfig = StatementsConfigs.STATEMENTS
}
