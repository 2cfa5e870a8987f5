/*
 * Turns a list of strings shaped as key=value into a list of kotlin Pairs and drops malformed
 * entries.
 */
package app.convert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class KeyValuePairConverter implements ValueConverter {
    public final Object convert(Object obj) {
        // Any non-List input makes this cast throw a ClassCastException.
        List list = (List) obj;
        if (list == null) {
            // A null input yields an empty list rather than null.
            return CollectionsKt.emptyList();
        }
        List<String> list2 = list;
        ArrayList arrayList = new ArrayList();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            // Only "key=value" entries with both parts non-empty become pairs
            List parts = StringsKt.split((String) it.next(), new String[]{"="}, false, 0);
            Pair pair = null;
            // For example, "a=b" gives ("a","b"). "a=b=c" splits into three parts and "=b" has an
            // empty key, so both are skipped.
            if (!(parts.size() != 2 || ((CharSequence) parts.get(0)).length() <= 0 || ((CharSequence) parts.get(1)).length() <= 0)) {
                pair = TuplesKt.to(parts.get(0), parts.get(1));
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return arrayList;
    }
}
