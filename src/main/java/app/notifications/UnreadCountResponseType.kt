/*
 * Concrete ApiResponse subclass that pins its type argument to the unread-count response.
 */
package app.notifications

import ru.melrano.mobile.core.efs.models.data.ApiResponse as ResponseTypeReference

class UnreadCountResponseType : ResponseTypeReference<IxveRixFnsUnreadCountComboResponse>()
