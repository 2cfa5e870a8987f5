/*
 * Specializes JsonResponseMapper for SempMyIncomeReceiptListComboResponce and adds no members of
 * its own.
 */
package app.myincome

import mapping.JsonResponseMapper

internal class ReceiptListResponseMapper : JsonResponseMapper<SempMyIncomeReceiptListComboResponce>()
