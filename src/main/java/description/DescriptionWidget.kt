package description

/** A workflow widget whose description a binding strategy sets (the tariff strategy's), as [DescriptionHost] is. */
interface DescriptionWidget : DescriptionHost
