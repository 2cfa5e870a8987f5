package app.mobilebank.presentation

import products.AccountProduct
import products.BankProduct
import toggles.ToggleHolder
import java.util.concurrent.Callable

/**
 * Two callables in one class, chosen by [kind]: 0 looks up the view model's account by its
 * product id, any other value returns the toggle value of a [ToggleHolder].
 */
class AccountLookupCallable(
    val target: Any?,
    val kind: Int,
) : Callable<Any> {

    override fun call(): Any {
        when (kind) {
            0 -> {
                val viewModel = target as MobileBankDetailViewModel
                // Matches on product id, and the first match wins if ids repeat. A match that is
                // not an AccountProduct makes the cast throw ClassCastException.
                val account = (viewModel.bankProductFilterInteractor.getItems() as Iterable<*>)
                    .firstOrNull { (it as BankProduct).id == viewModel.productId } as AccountProduct?
                return account ?: throw IllegalStateException("CtAccount not found")
            }
            else -> {
                // The non-nullable cast throws if the toggle value is null or not a Boolean.
                return (target as ToggleHolder).toggle.value as Boolean
            }
        }
    }
}
