package app.statements

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** One entry of the statements history; its fields are not read yet, unknown ones are skipped. */
@JsonIgnoreProperties(ignoreUnknown = true)
class Statement
