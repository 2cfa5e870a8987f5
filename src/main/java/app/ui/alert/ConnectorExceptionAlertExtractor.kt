package app.ui.alert

import alerts.AlertFactory

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.network.ConnectorException

/**
 * Алерт для общих ошибок
 */
class ConnectorExceptionAlertExtractor : ErrorAlertMapper {

  /**
   * Валидация типа ошибки
   *
   * @param throwable ошибка сервера
   * @return является или нет ошибка [ConnectorException]
   */
  override fun isAlertable(throwable: Throwable): Boolean {
    return throwable is ConnectorException
  }

  /**
   * Маппинг исключения в [RichAlertDescription]
   *
   * @param throwable ошибка сервера
   * @return [RichAlertDescription]
   * @throws IllegalArgumentException в случае, если на вход пришел невалидный тип исключения
   */
  @Throws(IllegalArgumentException::class)
  override fun toAlert(throwable: Throwable): RichAlertDescription {
    // Throws IllegalArgumentException for other types. The smart cast after this check lets the
    // factory receive a ConnectorException.
    require(throwable is ConnectorException) {
      "Неверный тип аргумента (ожидаемый тип - ConnectorException)"
    }
    // The alert content is built entirely by the factory from the exception.
    return AlertFactory.createConnectorAlert(throwable)
  }
}
