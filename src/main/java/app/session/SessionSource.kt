package app.session

import app.product.ProductStatusResponse

/**
 * Интерфейс для работы с сессией
 */
interface SessionSource {
    /**
     * Предзагрузка сессии
     */
    suspend fun loadFirst()
    /**
     * Загрузка сессии
     */
    suspend fun loadAll()

    /**
     * Источник сессии
     */
    fun getSource(): ProductStatusResponse
}
