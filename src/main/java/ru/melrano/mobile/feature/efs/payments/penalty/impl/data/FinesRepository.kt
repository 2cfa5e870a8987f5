/*
 * Answers the fines screens' request: each asked document becomes a map and is reported as found,
 * and the back end's `fines` records whose document type and value match an asked document become
 * fines. The payable total is the sum of those fines' pay sums in roubles. A document of a type
 * other than sts or driver fails the whole call.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.data

import com.fasterxml.jackson.databind.ObjectMapper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.bills.FineBillsResponse
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.bills.FineBillsResponse.DocumentWithStatus
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.main.bills.DocumentRequest
import java.math.BigDecimal

/**
 * The fines service: the fines the bank holds for the documents asked (each sent as its JSON
 * {id, profileId, type, value}), answered from the back end's `fines` records.
 */
internal class FinesRepository {

    private val json = ObjectMapper()

    fun getFines(documents: List<DocumentRequest>): FineBillsResponse.Body {
        // Jackson turns each request into a map keyed by its property names, so the lookups below
        // read its `type` and `value` properties.
        val asked = documents.map { json.convertValue(it, Map::class.java) }
        val statuses = asked.map { document ->
            val value = document["value"].toString()
            val status = DocumentWithStatus.DocumentStatus(DocumentWithStatus.DocumentStatusCode.SUCCESS)
            // `sts` gives StsWithStatus and `driver` VuWithStatus; any other type throws before
            // any fine is read.
            when (document["type"]) {
                "sts" -> DocumentWithStatus.StsWithStatus(value, status)
                "driver" -> DocumentWithStatus.VuWithStatus(value, status)
                else -> throw IllegalArgumentException("Unknown document type: ${document["type"]}")
            }
        }
        // A record matches when some asked document has its docType and docValue, so asking the
        // same document twice still yields each record once.
        val fines = BankBackend.records("fines")
            .filter { fine -> asked.any { it["type"] == fine["docType"] && it["value"] == fine["docValue"] } }
            .map(::toFine)
        // Fines without a pay sum add nothing: pay sums 500 and 250.50 plus one fine without one
        // give 750.50, and no fines give zero.
        val toPay = fines.mapNotNull { it.paySum?.value }.fold(BigDecimal.ZERO, BigDecimal::add)
        return FineBillsResponse.Body(
            statuses,
            FineBillsResponse.FinesInfo(FineBillsResponse.Amount(toPay, FineBillsResponse.Amount.Currency.RUB), fines.size, fines),
        )
    }

    /**
     * Missing text fields become empty, any docType but driver makes an STS document, and only the
     * state `paid` turns the fine's pay action off.
     */
    private fun toFine(record: Map<String, String?>): FineBillsResponse.Fine {
        val value = record["docValue"].orEmpty()
        return FineBillsResponse.Fine(
            document = if (record["docType"] == "driver") FineBillsResponse.Document.Vu(value) else FineBillsResponse.Document.Sts(value),
            billId = record["documentId"].orEmpty(),
            uin = record["uin"].orEmpty(),
            actions = FineBillsResponse.Actions(record["state"] != "paid"),
            violation = FineBillsResponse.Violation(
                record["description"].orEmpty(),
                FineBillsResponse.ViolationType.fromJson(record["violationType"].orEmpty()),
                record["address"],
                record["violationDate"],
            ),
            state = FineBillsResponse.FineState(FineBillsResponse.FineStateCode.fromJson(record["state"].orEmpty())),
            sum = rub(record["sum"]),
            paySum = record["paySum"]?.let(::rub),
            issueDate = record["issueDate"],
        )
    }

    /**
     * A missing amount counts as zero; text that is not a number makes BigDecimal throw.
     */
    private fun rub(amount: String?) = FineBillsResponse.Amount(BigDecimal(amount ?: "0"), FineBillsResponse.Amount.Currency.RUB)
}
