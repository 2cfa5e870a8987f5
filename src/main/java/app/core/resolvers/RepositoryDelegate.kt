/*
 * Resolves each request by returning the repository's load result unchanged, null included.
 */
package app.core.resolvers

import repositories.RequestRepository
import requests.RepositoryRequest

class RepositoryDelegate(
    private val repository: RequestRepository
) : Resolver {
    override fun resolve(request: RepositoryRequest): Any? {
        return repository.load(request)
    }
}
