package kladrdata

import city.qualavel.QualavelSuggestionResponse

/** The data of a QUALAVEL (address) suggestion response: its status and suggestions. */
typealias QualavelData = QualavelSuggestionResponse
