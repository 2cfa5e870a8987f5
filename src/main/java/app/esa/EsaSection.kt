package app.esa

/**
 * Sealed, so a when over the section kinds can be exhaustive without an else branch.
 */
sealed class EsaSection {

    data class PackagesBean(
        val id: String,
        val packageList: ArrayList<PackageBean>,
        val name: String,
    ) : EsaSection() {
        /** The form the favor kits converter calls: id, name, then the packages. */
        constructor(id: String, name: String, packageList: ArrayList<PackageBean>) : this(id, packageList, name)
    }

    data class PrivilegesBean(
        val packageId: String,
        val privilegeList: ArrayList<PrivilegeBean>,
        val name: String,
        val description: String,
        val buttonName: String,
    ) : EsaSection() {
        /** The form the favor kits converter calls: the texts first, then the privileges. */
        constructor(packageId: String, name: String, description: String, buttonName: String, privilegeList: ArrayList<PrivilegeBean>) :
            this(packageId, privilegeList, name, description, buttonName)
    }

    /**
     * One shared instance stands for a section with no content.
     */
    object EmptySection : EsaSection()
}
