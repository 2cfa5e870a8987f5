/*
 * Describes a promotion block by its optional title, subtitle, button text and icon, whether the
 * block is clickable, and its BlockColor, with field-by-field equality, hashing and a readable
 * toString.
 */
package app.loan

class TopPromotionInfo(
    val title: String?,
    val subtitle: String?,
    val actionButtonText: String?,
    val isBlockClickable: Boolean,
    val icon: String?,
    val blockColor: BlockColor
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is TopPromotionInfo) {
            return false
        }

        val lhs = this
        val rhs = o

        if (lhs.title != rhs.title) {
            return false
        }
        if (lhs.subtitle != rhs.subtitle) {
            return false
        }
        if (lhs.actionButtonText != rhs.actionButtonText) {
            return false
        }
        if (lhs.isBlockClickable != rhs.isBlockClickable) {
            return false
        }
        if (lhs.icon != rhs.icon) {
            return false
        }
        // BlockColor is compared by reference identity, so two infos match only when they share
        // the same BlockColor instance, unlike the String fields, which compare by content.
        return lhs.blockColor === rhs.blockColor
    }

    override fun hashCode(): Int {
        // Nullable fields hash through Kotlin's Any?.hashCode(), which gives 0 for null; each step
        // multiplies the running total by 31 before adding the next field, in declaration order.
        return 31 * (
                31 * (
                        31 * (
                                31 * (
                                        31 * this.title.hashCode() + this.subtitle.hashCode()
                                        ) + this.actionButtonText.hashCode()
                                ) + this.isBlockClickable.hashCode()
                        ) + this.icon.hashCode()
                ) + this.blockColor.hashCode()
    }

    override fun toString(): String {
        return "TopPromotionInfo(" + "title=" + this.title + ", " + "subtitle=" + this.subtitle + ", " + "actionButtonText=" + this.actionButtonText + ", " + "isBlockClickable=" + this.isBlockClickable + ", " + "icon=" + this.icon + ", " + "blockColor=" + this.blockColor + ")"
    }
}
