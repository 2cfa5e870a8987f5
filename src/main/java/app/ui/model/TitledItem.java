/*
 * Item contract exposing a title and a Payload.
 */
package app.ui.model;

public interface TitledItem {

	Payload getPayload();

	String getTitle();
}
