package ru.melrano.mobile.feature.efs.insurance.display.data

import cardprotectiondeps.ValleRaDeps
import ru.melrano.mobile.backend.BankBackend

/**
 * The insurance screens' requests to the bank's back end: contracts, their notes, payments,
 * payment FAQ and message history, each answered from the back end's records.
 */
class InsuranceGateway {

    data class Contract(val contractId: String, val title: String, val subtitle: String, val status: String, val tags: List<String>)
    data class Note(val noteId: String, val contractId: String, val title: String, val text: String, val date: String? = null)
    data class Payment(val contractId: String, val title: String, val date: String, val amount: String, val status: String)
    data class FaqEntry(val code: String, val question: String, val answer: String)
    data class Message(val contractId: String, val date: String, val text: String)
    data class Statement(
        val contractId: String, val title: String, val statusType: String, val statusTitle: String,
        val statusCode: String, val description: String, val phone: String?,
    )

    /** The client's contracts; a deleted one is gone. */
    fun contracts(): List<Contract> = BankBackend.records(CONTRACTS).filter { it["status"] != DELETED }.map {
        Contract(
            it["contractId"].orEmpty(), it["title"].orEmpty(), it["subtitle"].orEmpty(), it["status"].orEmpty(),
            it["tags"].orEmpty().split(',').map(String::trim).filter(String::isNotEmpty),
        )
    }

    fun notes(): List<Note> = BankBackend.records(NOTES)
        .map { Note(it["noteId"].orEmpty(), it["contractId"].orEmpty(), it["title"].orEmpty(), it["text"].orEmpty(), it["date"]) }

    /** The note [noteId]; throws [NoSuchElementException] when the back end has none. */
    fun note(noteId: String): Note = notes().firstOrNull { it.noteId == noteId }
        ?: throw NoSuchElementException("No note $noteId")

    fun payments(contractId: String): List<Payment> = BankBackend.records(PAYMENTS).filter { it["contractId"] == contractId }
        .map { Payment(contractId, it["title"].orEmpty(), it["date"].orEmpty(), it["amount"].orEmpty(), it["status"].orEmpty()) }

    fun faq(code: String): List<FaqEntry> = BankBackend.records(FAQ).filter { it["code"] == code }
        .map { FaqEntry(code, it["question"].orEmpty(), it["answer"].orEmpty()) }

    /** The FAQ codes the back end has answers under. */
    fun faqCodes(): List<String> = BankBackend.records(FAQ).mapNotNull { it["code"] }.distinct()

    fun messages(contractId: String): List<Message> = BankBackend.records(MESSAGES).filter { it["contractId"] == contractId }
        .map { Message(contractId, it["date"].orEmpty(), it["text"].orEmpty()) }

    /** The statements the client filed on the contract [contractId]. */
    fun statements(contractId: String): List<Statement> = BankBackend.records(STATEMENTS).filter { it["contractId"] == contractId }
        .map {
            Statement(
                contractId, it["title"].orEmpty(), it["statusType"].orEmpty(), it["statusTitle"].orEmpty(),
                it["statusCode"].orEmpty(), it["description"].orEmpty(), it["phone"],
            )
        }

    /** What the contract details screen shows of the contract [contractId] beyond the list's fields; empty when the back end has nothing. */
    fun contractDetails(contractId: String): Map<String, String?> =
        BankBackend.records(CONTRACT_DETAILS).firstOrNull { it["contractId"] == contractId }.orEmpty()

    /** The conditions of the contract [contractId]: each one's title and subtitle. */
    fun conditions(contractId: String): List<Pair<String, String?>> =
        BankBackend.records(CONDITIONS).filter { it["contractId"] == contractId }.map { it["title"].orEmpty() to it["subtitle"] }

    /** The insurer's ways of support on the contract [contractId] (its phones and chats): each record's kind, title, subtitle and phone or chat link. */
    fun support(contractId: String): List<Map<String, String?>> = BankBackend.records(SUPPORT).filter { it["contractId"] == contractId }

    /** Deletes the contract [contractId] from the client's contracts. */
    fun deleteContract(contractId: String) =
        BankBackend.updateRecord(CONTRACTS, "contractId", contractId, mapOf("status" to DELETED))

    /** Pays what is due on the contract [contractId]: its payments become paid. */
    fun payContract(contractId: String) =
        BankBackend.updateRecord(PAYMENTS, "contractId", contractId, mapOf("status" to "PAID"))

    /** The card protection offered for the client's card, or null when the back end offers none. */
    fun cardProtectionOffer(): ValleRaDeps.CardProtectionOffer? = BankBackend.records(CARD_PROTECTION).firstOrNull()
        ?.let { ValleRaDeps.CardProtectionOffer(it["cardId"].orEmpty(), it["title"].orEmpty(), it["price"].orEmpty()) }

    companion object {
        const val CARD_PROTECTION = "cardProtection"
        const val CONTRACTS = "insuranceContracts"
        const val CONTRACT_DETAILS = "insuranceContractDetails"
        const val CONDITIONS = "insuranceContractConditions"
        const val DELETED = "DELETED"
        const val NOTES = "insuranceNotes"
        const val PAYMENTS = "insurancePayments"
        const val FAQ = "insuranceFaq"
        const val MESSAGES = "insuranceMessages"
        const val STATEMENTS = "insuranceStatements"
        const val SUPPORT = "insuranceSupport"
    }
}
