/*
 * Models the three info screens (FAQ, tariffs, documents) as a sealed class, so a `when` over a
 * state must handle each case.
 */
package app.safebox2

public sealed class SafeBoxInfoState {
    public data class FAQ(public val screenTitle: String, public val questionList: ArrayList<Any>) : SafeBoxInfoState()
    public data class TARIFFS(public val screenTitle: String, public val url: String) : SafeBoxInfoState()
    public data class DOCUMENTS(
        public val screenTitle: String,
        public val documentSectionList: ArrayList<Any>
    ) : SafeBoxInfoState()
}
