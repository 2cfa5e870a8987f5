package sourcecallables

import accounts.AccountMapper
import java.util.concurrent.Callable

/** Compiled-form callable of the transaction service: gives the account ids of [source] ([id] tells the merged lambdas apart). */
class SourceCallable(private val source: AccountMapper, private val id: Int) : Callable<Set<Long>> {
    override fun call(): Set<Long> = source.accountIds()
}
