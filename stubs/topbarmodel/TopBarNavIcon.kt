// Stand-in for topbarmodel.TopBarNavIcon, the design system's top bar navigation icon kinds (served only as
// an AAR).
package topbarmodel

enum class TopBarNavIcon { PRIMARY, SECONDARY }
