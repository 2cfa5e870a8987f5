/*
 * Immutable client profile of seven strings, two of them nullable (avatarUri and
 * achievementLabel). equals compares every field, with null matching only null, and hashCode folds
 * in the same seven fields so the two stay consistent.
 */
package app.dashboard.model

import common.HashCombiner
import common.ToStringHelper

class ClientProfile(val name: String, val voiceOver: String, val shortName: String, val clientId: String, val avatarUri: String?, val achievementType: String, val achievementLabel: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ClientProfile) return false

        if (this.name != other.name) return false
        if (this.voiceOver != other.voiceOver) return false
        if (this.shortName != other.shortName) return false
        if (this.clientId != other.clientId) return false
        if (this.avatarUri != other.avatarUri) return false
        if (this.achievementType != other.achievementType) return false
        if (this.achievementLabel != other.achievementLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = HashCombiner.hashCombine(result, 31, voiceOver)
        result = HashCombiner.hashCombine(result, 31, shortName)
        result = HashCombiner.hashCombine(result, 31, clientId)
        // A null avatarUri adds 0 before the multiply by 31, so with running value R it passes R *
        // 31 into the combiner, which then folds in achievementType.
        result = HashCombiner.hashCombine((result + (avatarUri?.hashCode() ?: 0)) * 31, 31, achievementType)
        // achievementLabel is added unmultiplied as the last term; null contributes 0.
        return result + (achievementLabel?.hashCode() ?: 0)
    }

    override fun toString(): String =
        ToStringHelper.build(StringBuilder("Client(name=").append(name).append(", voiceOver=").append(voiceOver).append(", shortName=").append(shortName).append(", clientId=").append(clientId).append(", avatarUri=").append(avatarUri).append(", achievementType=").append(achievementType).append(", achievementLabel="), achievementLabel, ")")
}
