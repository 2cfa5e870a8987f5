package selfemployed.about

import navigation.UriNavigator
import urls.UrlRepository

/**
 * Обрабатывает нажатие на пункты информационного сервиса.
 */
class SempAboutItemClickHandler(
    val uriNavigator: UriNavigator,
    val urlRepository: UrlRepository
)
