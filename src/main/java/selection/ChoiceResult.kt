package selection

/** What resolving the client's choices gave: applied, or still pending at the bank. */
interface ChoiceResult
