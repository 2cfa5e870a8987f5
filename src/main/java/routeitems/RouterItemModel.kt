package routeitems

/** One navigation entry of a list (its mapper reads nothing of it but passes it on). */
class RouterItemModel
