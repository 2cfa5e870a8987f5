package repositories

import requests.RepositoryRequest

/** A repository that answers [RepositoryRequest]s. */
fun interface RequestRepository {
    fun load(request: RepositoryRequest): Any?
}
