package app.ui.alert

import alerts.AlertFactory
import failures.AlertFailure

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.efs.net.api.EfsAuthException

/**
 * Алерт для ошибок [EfsAuthException]
 */
class AuthExceptionAlertExtractor : ErrorAlertMapper {

  /**
   * Валидация типа ошибки
   *
   * @param throwable ошибка сервера
   * @return является или нет ошибка [EfsAuthException]
   */
  override fun isAlertable(throwable: Throwable): Boolean = throwable is EfsAuthException

  /**
   * Маппинг исключения в [RichAlertDescription]
   *
   * @param throwable ошибка сервера
   * @return [RichAlertDescription]
   * @throws IllegalArgumentException в случае, если на вход пришел невалидный тип исключения
   */
  @Throws(IllegalArgumentException::class)
  override fun toAlert(throwable: Throwable): RichAlertDescription {
    // Throws IllegalArgumentException for any other type, so callers are expected to check
    // isAlertable first.
    require(throwable is EfsAuthException) { "Неверный тип аргумента (ожидаемый тип - EfsAuthException)" }
    // An auth error is shown as a generic service-unavailable alert, with the pencil icon set on
    // top.
    return AlertFactory.createFailureAlert(AlertFailure.SERVICE_UNAVAILABLE).apply {
      setIconRes(R.drawable.ic_24_service_pencil)
    }
  }
}
