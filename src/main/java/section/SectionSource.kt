package section

import ru.melrano.mobile.core.bankobject.adapter.BankObjectPayload

/**
 * The data that fills one section of a list: the back-end model of the bank object shown and
 * whether it holds the data of a cluster of objects.
 */
open class SectionSource(
    open val payload: BankObjectPayload,
    open val cluster: Boolean,
)
