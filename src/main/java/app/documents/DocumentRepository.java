/*
 * Declares document operations: a list call taking a name, lookup by document id, creation from a
 * template id, name and field list, and an unread-count response for one document id.
 */
package app.documents;

import java.util.List;

import app.notifications.UnreadCountResponseType;

import efsdocument.DocumentResponse;
import documentcreation.CreateDocumentResponse;
import documentlist.DocumentListResponse;

public interface DocumentRepository {
    DocumentListResponse list(String name);
    DocumentResponse getDocument(String docId);
    CreateDocumentResponse createDocument(String templateId, String name, List<String> fields);
    UnreadCountResponseType getDocumentStatus(String documentId);
}
