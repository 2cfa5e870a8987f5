package app.search.state

import prefill.PrefillValue
import searchentity.DesignInfoContent
import form.FieldsBundle
import searchentity.NotificationsViewModel
import searchentity.PageState
import searchentity.SearchResult

/**
 * Результат загрузки листинга
 */
sealed class SearchListState {
    /**
     * Инициализация формы с получением мета данных
     */
    data class Meta(
        val metaEntity: FieldsBundle,
        val prefillValue: PrefillValue
    ) : SearchListState()

    /**
     * Состояние для новой загрузки мета данных и поискового результата
     */
    sealed class ListResultState : SearchListState() {
        /**
         * Новый список для поиска, без пагинации
         */
        data class NewList(
            val metaEntity: FieldsBundle,
            val searchResult: SearchResult.ListResult
        ) : ListResultState()

        /**
         * Обновление страницы списка
         */
        data class UpdateList(
            val pageToUpdate: PageState.Paged.Page,
            val paginationLevel: String,
            val searchResult: SearchResult.ListResult
        ) : ListResultState()
    }

    /**
     * Состояние, когда пришли данные по дополнительным полям для поиска
     */
    data class MoreFields(
        val metaEntity: FieldsBundle,
        val searchResult: SearchResult.FieldsResult
    ) : SearchListState()

    /**
     * Состояние, когда значения переданные для валидации не прошли проверку
     */
    data class ValidationError(
        val errorContentEntity: DesignInfoContent,
        val paginationLevel: String
    ) : SearchListState()

    /**
     * Отображение ошибки с возможнорстью повторить запрос
     */
    data class Error(
        val errorContentEntity: DesignInfoContent,
        val paginationLevel: String,
        val retryRequestEntity: NotificationsViewModel
    ) : SearchListState()
}
