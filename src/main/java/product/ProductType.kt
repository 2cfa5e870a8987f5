package product

/** The kind of a bank product, with the code it travels under in intents and workflow scopes. */
enum class ProductType(val code: String) {
    CARD("card"),
    DEBIT("debit"),
    DEPOSIT("deposit"),
    ACCOUNT("account"),
    TCA("tca"),
    UNKNOWN("unknown");

    /** The code, under the name the salary screens read it by. */
    val value: String get() = code

    companion object {
        /** The type with [code] (or that name), [UNKNOWN] for null or an unknown code. */
        @JvmStatic
        fun of(code: String?): ProductType =
            entries.firstOrNull { it.code.equals(code, ignoreCase = true) || it.name.equals(code, ignoreCase = true) } ?: UNKNOWN

        /** [of] under the name the salary screens call it by. */
        @JvmStatic
        fun fromValue(value: String?): ProductType = of(value)
    }
}
