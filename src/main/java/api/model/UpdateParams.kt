package api.model

import product.SelectedProduct

/**
 * The parameters of one update operation: the deposit balance's visibility, or the account and the
 * phone whose notifications change; each is null where the operation doesn't use it. They go as the
 * [UpdateRequest]'s options.
 */
data class UpdateParams(
    val visibleDepositBalance: Boolean? = null,
    val accountId: Long? = null,
    val phone: String? = null,
) : SelectedProduct()
