/*
 * Holds text content as a sealed family whose case MultiText carries a title, a left text and an
 * optional right text, with equality, hashing and printing all based on those three fields.
 */
package app.loan

sealed class TextBase {

    class MultiText(
        val title: String,
        val leftText: String,
        val rightText: String?
    ) : TextBase() {
        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is MultiText) {
                return false
            }

            val lhs = this
            val rhs = o

            if (lhs.title != rhs.title) {
                return false
            }
            if (lhs.leftText != rhs.leftText) {
                return false
            }
            return lhs.rightText == rhs.rightText
        }

        /**
         * Folds the fields in declaration order, multiplying by 31 before each addition; a null
         * rightText adds 0.
         */
        override fun hashCode(): Int {
            return 31 * (
                    31 * this.title.hashCode() + this.leftText.hashCode()
                    ) + if (this.rightText != null) this.rightText.hashCode() else 0
        }

        override fun toString(): String {
            return "MultiText(" + "title=" + this.title + ", " + "leftText=" + this.leftText + ", " + "rightText=" + this.rightText + ")"
        }
    }
}
