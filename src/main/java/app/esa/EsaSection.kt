package app.esa

/**
 * Sealed, so a when over the section kinds can be exhaustive without an else branch.
 */
sealed class EsaSection {

    data class PackagesBean(
        val id: String,
        val packageList: ArrayList<PackageBean>,
        val name: String,
    ) : EsaSection()

    data class PrivilegesBean(
        val packageId: String,
        val privilegeList: ArrayList<PrivilegeBean>,
        val name: String,
        val description: String,
        val buttonName: String,
    ) : EsaSection()

    /**
     * One shared instance stands for a section with no content.
     */
    object EmptySection : EsaSection()
}
