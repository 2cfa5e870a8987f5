/*
 * Status message for one loan section; every field has a default, so an empty instance is valid.
 */
package app.loan

data class LoanNotification(val operationType: LoanSectionType = LoanSectionType.DEFAULT,
                            val statusCode: String = "",
                            val message: String = "",
                            val messageTitle: String = "",
                            val isClosable: Boolean = false)
