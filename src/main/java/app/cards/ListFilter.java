/*
 * Filters an untyped item list against a ProductStatusResponse, returning an ArrayList.
 */
package app.cards;

import java.util.ArrayList;
import java.util.List;

import productstatus.ProductStatusResponse;

public interface ListFilter {
    ArrayList filterItems(List items, ProductStatusResponse filter, boolean useOrderedIds);
}
