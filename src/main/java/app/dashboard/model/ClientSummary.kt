/*
 * Immutable client summary made of seven required strings plus three optional trailing fields that
 * default to null, so callers can build it without them. equals checks all ten fields and hashCode
 * mixes in the same ten, keeping equal objects on equal hashes.
 */
package app.dashboard.model

import common.HashCombiner
import common.ToStringHelper

class ClientSummary(val name: String, val voiceOver: String, val shortName: String, val clientId: String, val avatarUri: String, val achievementUri: String, val achievementType: String,
    // Merged from ClientSummary.2.kt: the list variant's extra fields, absent in the achievement variant.
    val subtitle: String? = null, val sortingValueText: String? = null, val rating: Int? = null) {
    /**
     * Optional fields compare with ==, so a null and a set value differ, while two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ClientSummary) return false

        if (this.name != other.name) return false
        if (this.voiceOver != other.voiceOver) return false
        if (this.shortName != other.shortName) return false
        if (this.clientId != other.clientId) return false
        if (this.avatarUri != other.avatarUri) return false
        if (this.achievementUri != other.achievementUri) return false
        if (this.achievementType != other.achievementType) return false
        if (this.subtitle != other.subtitle) return false
        if (this.sortingValueText != other.sortingValueText) return false
        if (this.rating != other.rating) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = HashCombiner.hashCombine(result, 31, voiceOver)
        result = HashCombiner.hashCombine(result, 31, shortName)
        result = HashCombiner.hashCombine(result, 31, clientId)
        result = HashCombiner.hashCombine(result, 31, avatarUri)
        result = HashCombiner.hashCombine(result, 31, achievementUri)
        // The optional fields use plain 31 * result + hash, with null counting as 0; e.g. result 1
        // and a null subtitle gives 31.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (sortingValueText?.hashCode() ?: 0)
        // An Int hashes to its own value, so a rating of 5 adds 5 after the multiply, while a null
        // rating adds 0.
        result = 31 * result + (rating?.hashCode() ?: 0)
        // All ten fields feed the hash, matching the fields checked in equals.
        return achievementType.hashCode() + result
    }

    override fun toString(): String =
        ToStringHelper.build(StringBuilder("Client(name=").append(name).append(", voiceOver=").append(voiceOver).append(", shortName=").append(shortName).append(", clientId=").append(clientId).append(", avatarUri=").append(avatarUri).append(", achievementUri=").append(achievementUri).append(", achievementType="), achievementType, ")")
}
