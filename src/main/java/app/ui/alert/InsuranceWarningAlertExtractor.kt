package app.ui.alert

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.insurance.display.common.data.exception.InsuranceWarningException

/**
 * Алерт для ошибок валидации данных на сервере
 */
class InsuranceWarningAlertExtractor : ErrorAlertMapper {

  /**
   * Валидация типа ошибки
   *
   * @param throwable ошибка сервера
   * @return является или нет ошибка [InsuranceWarningException]
   */
  override fun isAlertable(throwable: Throwable): Boolean {
    return throwable is InsuranceWarningException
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
    // Throws IllegalArgumentException for any other type. Callers check isAlertable first.
    require(throwable is InsuranceWarningException) {
      "Неверный тип аргумента (ожидаемый тип - InsuranceWarningException)"
    }
    // Title and message come straight from the exception fields, and the pencil icon is always
    // set.
    return RichAlertDescription().apply {
      setTitle(throwable.errorTitle)
      setMessage(throwable.errorMessage)
      setIconRes(R.drawable.ic_24_service_pencil)
    }
  }
}
