/*
 * Describes a contract as plain data: a root class holding required header strings and flags, plus
 * optional sections that are each a nested data class. Nothing here has behaviour beyond what
 * Kotlin generates for data classes. Any section may be null, and callers must check it before
 * use.
 */
package contract.domain

/**
 * The generated equals, hashCode and copy cover all constructor properties, including nested
 * sections and lists, so equality is deep by value. copy() is shallow, though: a copy shares the
 * same nested objects and lists as the original.
 */
data class ContractDomainModel(
    val id: String,
    val organisationCode: String?,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val contractStatus: String,
    val productType: String?,
    val status: Status?,
    val chat: Chat?,
    val call: Call?,
    val note: Note?,
    val service: Services?,
    val info: Info?,
    val coverageCombo: CoverageCombo?,
    val statementsHistory: StatementsHistory?,
    val lossSettlement: LossSettlement?,
    val certificate: Certificate?,
    val flightDelay: FlightDelay?,
    val legalDocs: LegalDocs?,
    val termination: Termination?,
    val isManagePayments: Boolean,
    val deleteContract: DeleteContract?,
    val relevance: String?,
    val disclaimer: String?,
) {

    /**
     * The piles field is typed as a read-only List, while other sections expose ArrayList, so only
     * here can the collection not be mutated through this reference.
     */
    data class Status(
        val title: String,
        val subtitle: String,
        val prolongation: Prolongation?,
        val piles: List<Pile>
    ) {

        data class Pile(
            val id: String?,
            val type: String,
            val title: String,
            val iconId: String?,
            val subtitle: String?,
            val deeplinkPath: String?,
            val link: String?
        )

        data class Prolongation(
            val title: String,
            val productCode: String
        )
    }


    data class Chat(
        val type: String?,
        val title: String,
        val subtitle: String,
        val iconId: String?,
        val contractId: String,
        val contractTag: String?,
        val deeplinkPath: String?
    )

    /**
     * The numbers field is a mutable ArrayList that takes part in equals/hashCode. Changing it
     * after a Call is stored in a hash-based set or map breaks lookups for that entry.
     */
    data class Call(
        val title: String,
        val subtitle: String,
        val iconId: String?,
        val numbers: ArrayList<Number>
    ) {

        /**
         * Inside Call, the name Number resolves to this nested class and hides kotlin.Number. Code
         * in this scope that means the built-in type must qualify it.
         */
        data class Number(
            val title: String,
            val number: String,
            val iconId: String?
        )
    }


    data class Note(
        val id: String,
        val title: String,
        val subtitle: String,
        val iconId: String?
    )

    data class Services(
        val title: String,
        val items: ArrayList<Service>
    ) {
        data class Service(
            val code: String,
            val title: String,
            val subtitle: String?,
            val iconType: String,
            val deeplinkPath: String?
        )

    }

    data class Info(
        val title: String,
        val subtitle: String?,
        val items: ArrayList<Item>
    ) {
        data class Item(
            val title: String,
            val subtitle: String,
            val currency: String?
        )
    }

    data class LossSettlement(
        val title: String,
        val subtitle: String,
        val iconId: String?
    )

    data class StatementsHistory(
        val title: String,
        val subtitle: String,
        val iconId: String?,
        val emptyStatementsInfo: EmptyStatementsInfo?
    ) {
        /**
         * This nested value is nullable separately from its parent, so a StatementsHistory can
         * exist without any empty-state text.
         */
        data class EmptyStatementsInfo(
            val title: String,
            val subtitle: String
        )
    }

    /**
     * The dialog field is non-null, so any DeleteContract instance always carries its confirmation
     * texts and both button labels.
     */
    data class DeleteContract(
        val title: String,
        val dialog: Dialog
    ) {
        data class Dialog(
            val title: String,
            val subtitle: String?,
            val illustrationId: String?,
            val acceptButton: String,
            val cancelButton: String
        )
    }

    data class FlightDelay(
        val title: String,
        val subtitle: String?,
        val iconId: String?
    )

    data class LegalDocs(
        val title: String,
        val subtitle: String?,
        val iconId: String?,
        val url: String
    )

    data class Certificate(
        val title: String,
        val subtitle: String?,
        val iconId: String?
    )

    data class Termination(
        val title: String
    )
}
