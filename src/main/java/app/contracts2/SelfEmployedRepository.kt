/*
 * Declares the self-employed repository, which holds an API mapper, a URL resolver and coroutine
 * dispatchers.
 */
package app.contracts2

import dispatchers.CoroutineDispatchers
import app.mapper.ApiMapper

class SelfEmployedRepository(
    protected val apiMapper: ApiMapper,
    protected val urlRepository: Resolver,
    protected val dispatchers: CoroutineDispatchers) : SelfEmployedRepositoryContract
