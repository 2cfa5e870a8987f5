package accounts

/** Gives the ids of the client's accounts whose notification status the transaction service loads. */
fun interface AccountMapper {
    fun accountIds(): Set<Long>
}
