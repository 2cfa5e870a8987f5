/*
 * Maps receipt status strings from JSON onto enum constants by their value field.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonCreator

import kotlin.jvm.JvmStatic

enum class ReceiptStatus(val value: String) {
    RECEIVED_ALL("receivedAll"),

    NOT_RECEIVED_ALL("notReceivedAll"),

    TECH_BREAK("techBreak");

    /**
     * Each constant's value is compared with the incoming string exactly, so case matters:
     * "techBreak" gives TECH_BREAK, but "TechBreak" does not match.
     */
    private companion object {

        // Unknown values fall back to RECEIVED_ALL
        @JsonCreator
        @JvmStatic
        fun creator(value: String): ReceiptStatus = values().firstOrNull { it.value == value }
            ?: RECEIVED_ALL
    }
}
