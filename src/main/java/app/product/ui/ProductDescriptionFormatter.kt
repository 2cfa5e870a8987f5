/*
 * Chooses the icon and builds the two-part text summary for a list of debit and deposit accounts.
 * countItems returns a drawable resource id rather than a number of items: it returns a common
 * icon when the relevant items agree and the combined debit-and-deposit icon otherwise.
 * buildSummary counts each product type and turns each count into either a plural total or a
 * single-account description. When both types are present, it joins the two parts. Both methods
 * call check on lists that hold neither type, which throws IllegalStateException, and items of
 * other types are ignored.
 */
package app.product.ui

import products.items.AccountItem
import product.ProductType
import resources.ResourceManager
import balance.summary.BalanceSummary

class ProductDescriptionFormatter(val resourceManager: ResourceManager) : ItemsFormatter {
    companion object {
        private const val DEBIT_AND_DEPOSIT_ICON = ru.melrano.mobile.mpl.R.drawable.ic_debit_card_with_deposit_24
    }
    override fun countItems(products: ArrayList<AccountItem>): Int {
        val productDebitList = products.filter {
            it.productType() == ProductType.DEBIT
        }
        val productDepositList = products.filter {
            it.productType() == ProductType.DEPOSIT
        }
        // A list that holds only other product types fails here, as an empty list does.
        check(!(productDebitList.isNullOrEmpty() && productDepositList.isNullOrEmpty())) {
            "empty products"
        }
        return if (productDebitList.isNotEmpty() && productDepositList.isNotEmpty()) {
            val cardIcon = productDebitList.first().iconRes()
            // With both types present, any deposit icon that differs from the first debit icon
            // selects the combined icon. Otherwise the first debit icon is kept only if every
            // debit icon matches it. For example, debit icons A, A with deposit A give A, and
            // debit icons A, B with deposit A give the combined icon.
            if (productDepositList.any { it.iconRes() != cardIcon }) {
                DEBIT_AND_DEPOSIT_ICON
            } else if (productDebitList.all { it.iconRes() == cardIcon }) {
                cardIcon
            } else {
                DEBIT_AND_DEPOSIT_ICON
            }
        } else if (productDebitList.isNotEmpty()) {
            val cardIcon = productDebitList.first().iconRes()
            if (productDebitList.all { it.iconRes() == cardIcon }) {
                cardIcon
            } else {
                // shared icon for debit products with different icons
                2131233744
            }
        } else {
            // Only deposits reach this branch, and the check guarantees at least one, so first()
            // cannot throw.
            val depositIcon = productDepositList.first().iconRes()
            if (productDepositList.all { it.iconRes() == depositIcon }) {
                depositIcon
            } else {
                DEBIT_AND_DEPOSIT_ICON
            }
        }
    }

    override fun buildSummary(products: List<AccountItem>): BalanceSummary {
        val count: (ProductType) -> Int = { type -> products.count {
            it.productType() == type } }

        val count_debit = count(ProductType.DEBIT)
        val count_deposit = count(ProductType.DEPOSIT)

        check(!(count_deposit == 0 && count_debit == 0)) {
            "empty products"
        }

        // The first element of each pair is the short text and the second the longer text. They
        // are equal for plural totals and differ only for a single account, where the second comes
        // from describe. An empty first element marks the type as absent for the final when.
        var accumulateAmountDebitText: Pair<String, String> = "" to ""
        var accumulateAmountDepositText: Pair<String, String> = "" to ""

        when {
            count_debit > 1 -> {
                // The count is passed twice, once to choose the plural form and once as the format
                // argument, so 3 debit accounts select the plural form and show 3.
                resourceManager.getQuantityString(ru.melrano.mobile.core.pfm.ui.R.plurals.total_accounts, count_debit, count_debit).apply {
                    accumulateAmountDebitText = this to this
                }

            }
            count_debit == 1 -> {
                // first() cannot throw here, because exactly one debit item was counted.
                products.first { it.productType() == ProductType.DEBIT }.run {
                    accumulateAmountDebitText = resourceManager.getString(R.string.ProductChooser_Card, this.name,
                            this.amountText()) to describe(this, StringBuilder(this.amountText()))
                }
            }
        }

        when {
            count_deposit > 1 -> {
                resourceManager.getQuantityString(ru.melrano.mobile.core.pfm.ui.R.plurals.total_deposits, count_deposit, count_deposit).apply {
                    accumulateAmountDepositText = this to this
                }
            }
            count_deposit == 1 -> {
                products.first { it.productType() == ProductType.DEPOSIT }.run {
                    accumulateAmountDepositText = resourceManager.getString(R.string.ProductChooser_Card, this.name,
                            this.amountText()) to describe(this, StringBuilder(this.amountText()))
                }
            }
        }
        // When both types are present, summary_placeholder joins the short texts and the long
        // texts separately. With only one type present, that type's pair is returned unchanged.
        return when {
            accumulateAmountDebitText.first.isNotEmpty() && accumulateAmountDepositText.first.isNotEmpty() ->
                BalanceSummary(resourceManager.getString(R.string.summary_placeholder, accumulateAmountDebitText.first,
                        accumulateAmountDepositText.first), resourceManager.getString(R.string.summary_placeholder,
                        accumulateAmountDebitText.second, accumulateAmountDepositText.second))
            accumulateAmountDebitText.first.isNotEmpty() -> BalanceSummary(accumulateAmountDebitText.first,
                    accumulateAmountDebitText.second)
            else -> BalanceSummary(accumulateAmountDepositText.first, accumulateAmountDepositText.second)
        }
    }

    fun describe(item: AccountItem, builder: StringBuilder): String =
            when (item.productType()) {
                // Debit items put their name into the total text, while deposits and any other
                // type use the form without a name.
                ProductType.DEBIT -> resourceManager.getString(R.string.total_amount_on, item.name, builder.toString())
                else -> resourceManager.getString(R.string.total_amount_on_without_name, builder.toString())
            }

}
