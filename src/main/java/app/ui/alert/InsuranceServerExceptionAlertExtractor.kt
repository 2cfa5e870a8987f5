package app.ui.alert

import ru.melrano.mobile.common.insurance.data.exception.EfsInsuranceServerException
import ru.melrano.mobile.core.bean.text.TextWrapper
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/**
 * Алерт для ошибок сервера
 */
class InsuranceServerExceptionAlertExtractor : ErrorAlertMapper {

  /**
   * Валидация типа ошибки
   *
   * @param throwable ошибка сервера
   * @return является или нет ошибка [EfsInsuranceServerException]
   */
  override fun isAlertable(throwable: Throwable): Boolean {
    return throwable is EfsInsuranceServerException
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
    require(throwable is EfsInsuranceServerException) {
      "Неверный тип аргумента (ожидаемый тип - EfsInsuranceServerException)"
    }
    // errorProfile may be null. In that case the title stays null and no icon is set.
    val profile = throwable.errorProfile
    return RichAlertDescription().apply {
      // A profile without a title still yields an empty title rather than none.
      title = profile?.let { TextWrapper(it.title ?: "") }
      // Putting the literal first keeps a null profile from matching. Only code SC_03 gets the
      // search icon.
      if ("SC_03" == profile?.code) {
        setIconRes(R.drawable.ic_service_search)
      }
      // The message is set only when the exception has one.
      throwable.message?.let { m ->
        setMessage(m)
      }
    }
  }
}
