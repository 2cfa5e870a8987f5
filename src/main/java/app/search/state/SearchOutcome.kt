/*
 * Describes how the two loading steps of a search screen end: loading form metadata and loading
 * the search body. Each step ends in success with raw data, an error that offers a retry, or a
 * critical error. The body step can also end in a validation error, and its retry and critical
 * cases also carry an error code.
 */
package app.search.state

import searchentity.DesignInfoContent
import searchraw.RawMetaData
import searchraw.RawSearchBody

/**
 * Результаты исхода загрузки поискового результата
 */
sealed class SearchOutcome {
    /**
     * Результаты исхода для мета данных формы
     */
    sealed class MetaLoadOutcome : SearchOutcome() {
        data class Success(val rawMetaData: RawMetaData) : MetaLoadOutcome()
        data class ErrorWithRetry(val errorContentEntity: DesignInfoContent) : MetaLoadOutcome()
        data class CriticalError(val errorContentEntity: DesignInfoContent) : MetaLoadOutcome()
    }

    /**
     * Результат загрузки поискового результата
     */
    sealed class SearchBodyOutcome : SearchOutcome() {
        data class Success(val rawSearchBody: RawSearchBody) : SearchBodyOutcome()

        data class ValidationError(val errorContentEntity: DesignInfoContent) :
            SearchBodyOutcome()

        data class ErrorWithRetry(
            val errorCode: String,
            val errorContentEntity: DesignInfoContent
        ) : SearchBodyOutcome()

        /**
         * When no code is passed, errorCode defaults to fixed text saying there is no code and the
         * failure happened during screen loading.
         */
        data class CriticalError(
            val errorCode: String = "Нет кода - загрузка экрана",
            val errorContentEntity: DesignInfoContent
        ) : SearchBodyOutcome()
    }
}
