/*
 * Turns a link action into a content link; only actions of type "url" with a non-null url produce
 * one, and all others give null.
 */
package app.device

import actions.ContentAction.LinkAction
import content.ContentModel
import content.LinkTarget.LinkUrl

object LinkConverter {
    fun toLinkAction(action: LinkAction): ContentModel.Link? {
        if (action.type != "url") {
            return null
        }
        action.url?.let {
            return ContentModel.Link(
                text = action.title,
                linkUrl = LinkUrl(it)
            )
        }
        return null
    }
}
