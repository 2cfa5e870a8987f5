package clientinfo.analytics

/**
 * Событие аналитики с данными клиента мобильного банка
 *
 * @property gender Пол клиента
 * @property segment Сегмент клиента
 * @property segmentB2c Сегмент b2c клиента
 */
data class MobileBankClientInfoAnalyticsEvent(
  val gender: String,
  val segment: String,
  val segmentB2c: String,
)
