package app.ui.alert

import alerts.AlertFactory
import failures.AlertFailure

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/**
 * Композитный класс для маппинга ошибки в экзепляр алерта
 *
 * @param errorMessageExtractors множество маперов [ErrorAlertMapper]
 */
class CompositeErrorMessageExtractor(val errorMessageExtractors: Set<ErrorAlertMapper>) :
  ErrorDescriptionMapper {

  /**
   * Маппинг ошибки на основе подобранного маппера
   *
   * @param throwable ошибка сервера
   * @return экземпляр нужного алерта по описанию ошибки
   */
  override fun toAlert(throwable: Throwable): RichAlertDescription {
    // The first mapper that accepts the error wins, so the set's iteration order decides between
    // several matches. If none match, a request-failure alert with the pencil icon is returned.
    return (errorMessageExtractors.firstOrNull { it.isAlertable(throwable) }
      ?.toAlert(throwable)
      ?: AlertFactory.createFailureAlert(AlertFailure.REQUEST_EXECUTION_FAIL, null)
        .apply { setIconRes(R.drawable.ic_24_service_pencil) })
  }
}
