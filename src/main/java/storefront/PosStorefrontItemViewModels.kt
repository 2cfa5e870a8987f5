package storefront

/** A storefront row of one partner shop. */
class PosStorefrontPartnerViewModel

/** A storefront row that lists the partner shops side by side. */
class PosStorefrontPartnersViewModel

/** A storefront row of stories. */
class PosStorefrontStoriesItemViewModel

/** A storefront row of a text button labelled [text]. */
class PosStorefrontTextButtonViewModel(val text: String?)

/** An empty storefront row of the height its [dimensions] give. */
class PosStorefrontSpacerViewModel(@JvmField val dimensions: Dimensions?) {
    /** The spacer's height, in dp. */
    class Dimensions(@JvmField val value: Int)
}
