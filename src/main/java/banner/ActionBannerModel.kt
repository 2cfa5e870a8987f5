package banner

/** The action panel's content as the banner's compiled restart block holds it; `actions.ActionItems` is one. */
interface ActionBannerModel
