/*
 * Contract for a store whose item operations take parameter objects and return untyped Object
 * results, plus a count that callers can read and overwrite; saving and updating also take a
 * string key.
 */
package app.data.repository;

import itemparams.DeleteParams;
import itemparams.FetchParams;
import itemparams.LoadParams;
import itemparams.SaveParams;
import itemparams.UpdateParams;

import java.util.List;

public interface Repository {
    Object deleteItem(DeleteParams param);

    Integer getCount();

    Object loadItem(LoadParams param);

    Object fetchItem(FetchParams param);

    Object saveItems(String key, List items, SaveParams range);

    void setCount(Integer count);

    Object updateItem(String key, String id, UpdateParams param);
}
