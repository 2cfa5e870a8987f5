package walletassets

/** Stand-in for the id of a digital finance asset, a feature the first commit doesn't hold. Made by nothing in this build. */
class AssetId(val value: String)
