/*
 * Carries one document's identifier value, type, header texts and the flags and labels that decide
 * which actions its menus show, and is Serializable so it can travel as serialized data.
 */
package document.rename

import model.DocumentType as TextFormatter
import uikit.Text
import java.io.Serializable

public data class DocumentMenuDetails (
    val value : String,
    val type: TextFormatter,
    val name: String,
    val description: String,
    val isRenameEnabled: Boolean,
    val renameButtonName: Text,
    val isRemoveEnabled: Boolean,
    val removeButtonName: Text,
    val isSubscribeEnabled : Boolean,
    val isSubscribed: Boolean,
    val subscribeNameButton: Text?,
    val bannerText: Text?
) : Serializable
