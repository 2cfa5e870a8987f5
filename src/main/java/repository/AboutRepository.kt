package repository

import app.about.service.AboutScreenResponse

/** Loads the self-employed "about the service" screen's content. */
interface AboutRepository {
    suspend fun fetch(): AboutScreenResponse
}
