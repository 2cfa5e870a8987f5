package status

/** The state of an insurance contract as the back end reports it. */
enum class ContractStatus {
    ACTIVE,
    PENDING,
    ENDED;

    companion object {
        /** The status the back end names, ACTIVE for an unknown one. */
        fun of(name: String?): ContractStatus = entries.firstOrNull { it.name == name } ?: ACTIVE
    }
}
