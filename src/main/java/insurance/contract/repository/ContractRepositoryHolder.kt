/*
 * Holds one ContractRepository, given at construction and exposed as a read-only property.
 */
package insurance.contract.repository

import contractdata.ContractRepository

class ContractRepositoryHolder(
    repository: ContractRepository
) {
    val repository: ContractRepository = repository
}
