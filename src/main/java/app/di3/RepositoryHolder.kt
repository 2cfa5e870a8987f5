/*
 * Holds one TemplatesRepository so it can be handed over as a single object.
 */
package app.di3

import repository.TemplatesRepository

class RepositoryHolder(val repository: TemplatesRepository)
