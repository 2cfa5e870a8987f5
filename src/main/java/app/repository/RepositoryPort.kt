/*
 * Declares the suspend operations that RepositoryMapper implements: submitting a card with a
 * refresh flag, and fetching status.
 */
package app.repository

import app.widget.EstateCard

interface RepositoryPort {
    suspend fun sendRequest(card: EstateCard, forceRefresh: Boolean): Any?
    suspend fun fetchStatus(): Any?
}
