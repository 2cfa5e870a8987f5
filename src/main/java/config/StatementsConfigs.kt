package config

/** The statements workflows' configurations. */
object StatementsConfigs {
    /** The client's statements of his products. */
    @JvmField
    val STATEMENTS = StatementsConfig("statements")
}
