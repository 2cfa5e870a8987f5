package compound

/** A row of the insurance coverage list, under the name the coverage screen's content gives it: the list's [listitems.ItemModel]. */
typealias InsuranceItem = listitems.ItemModel

/** What a row of the coverage list asks for when pressed, under the coverage content's name: [listitems.ActionInterface]. */
typealias ActionInterface = listitems.ActionInterface
