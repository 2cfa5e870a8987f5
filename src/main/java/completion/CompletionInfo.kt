package completion

/** The form's completion, under the name the fields widget's presenter takes it by. */
typealias CompletionInfo = CompleteInfo
