package searchresponse

import resourceproviders.ResourceProvider

/** The catalogue's metadata, as a resource factory finds it by address. */
class MetaResponse : ResourceProvider
