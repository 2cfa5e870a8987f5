/*
 * Groups a FinStatsHeader with an ArrayList of FinStatsCard items into one value object, and each
 * nested type has field-wise equals, a matching hashCode and a readable toString. The outer equals
 * and hashCode delegate to the header and to ArrayList, whose equality and hash depend on every
 * card and on card order. The outer toString nests the header's and the list's own toString
 * output.
 */
package app.dashboard.model

import common.HashCombiner
import common.ToStringHelper
import hashing.LongHashCombiner
import lists.ListToStringHelper
import numbers.StringHelper
import java.util.ArrayList

class FinStats(val header: FinStats.FinStatsHeader, val finStatsCards: ArrayList<FinStats.FinStatsCard>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FinStats) return false

        if (this.header != other.header) return false
        // ArrayList equality compares elements pairwise in order through FinStatsCard.equals, so
        // the same cards in a different order are not equal.
        if (this.finStatsCards != other.finStatsCards) return false

        return true
    }

    override fun hashCode(): Int {
        val result = header.hashCode() * 31
        // The list is mutable, so adding, removing or reordering cards changes both this hash and
        // the equals result.
        return finStatsCards.hashCode() + result
    }

    override fun toString(): String =
            ListToStringHelper.build(StringBuilder("FinStats(header=").append(header).append(", finStatsCards="), finStatsCards, ")")


    class FinStatsCard(val title: String, val value: Long, val valueText: String, val voiceOver: String, val currencySign: String, val type: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is FinStats.FinStatsCard) return false

            if (this.title != other.title) return false
            if (this.value != other.value) return false
            if (this.valueText != other.valueText) return false
            if (this.voiceOver != other.voiceOver) return false
            if (this.currencySign != other.currencySign) return false
            if (this.type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            // The Long value goes through LongHashCombiner rather than HashCombiner, since it is
            // the only non-string field in the card.
            var result = LongHashCombiner.hashCombine(title.hashCode() * 31, 31, value)
            result = HashCombiner.hashCombine(result, 31, valueText)
            result = HashCombiner.hashCombine(result, 31, voiceOver)
            result = HashCombiner.hashCombine(result, 31, currencySign)
            return type.hashCode() + result
        }

        override fun toString(): String =
                ToStringHelper.build(StringBuilder("FinStatsCard(title=").append(title).append(", value=").append(value).append(", valueText=").append(valueText).append(", voiceOver=").append(voiceOver).append(", currencySign=").append(currencySign).append(", type="), type, ")")
    }

    class FinStatsHeader(val title: String, val voiceOver: String, val subtitle: String, val titleValue: Double) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is FinStats.FinStatsHeader) return false

            if (this.title != other.title) return false
            if (this.voiceOver != other.voiceOver) return false
            if (this.subtitle != other.subtitle) return false
            // Doubles are matched by compareTo returning 0 rather than by ==; e.g. 1.5 against 1.5
            // gives 0 and the headers stay equal.
            if (this.titleValue.compareTo(other.titleValue) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode() * 31
            result = HashCombiner.hashCombine(result, 31, voiceOver)
            result = HashCombiner.hashCombine(result, 31, subtitle)
            // Double.hashCode is derived from the number's bit pattern, and titleValue joins the
            // hash as the last, unmultiplied term.
            return titleValue.hashCode() + result
        }

        override fun toString(): String =
                StringHelper.build(StringBuilder("FinStatsHeader(title=").append(title).append(", voiceOver=").append(voiceOver).append(", subtitle=").append(subtitle).append(", titleValue="), titleValue, ")")
    }

}
