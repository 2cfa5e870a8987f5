package searchresponse

import resourceproviders.ProviderRegistration

/** The answer to a catalogue search request, as a resource factory makes it. */
class SearchResponse : ProviderRegistration
