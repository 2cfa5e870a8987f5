package efs.semp.norvizo

/** The self-employed autofiscalization screen: its title and its sections in server order. */
data class NorvizoDomainModel(
    val title: String?,
    val sections: List<EfsSempNorvizoSection>,
) {
    companion object {
        /** What the screen shows when the server's answer can't be read. */
        @JvmField
        val EMPTY = NorvizoDomainModel(null, emptyList())
    }
}
