package supportitem

/** The support block's action card, under the name its item mapper uses: the same class as [support.SupportItem]. */
typealias SupportItem = support.SupportItem
