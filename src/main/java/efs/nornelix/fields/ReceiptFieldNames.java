/*
 * Keeps the receipt form's field names in one static constant list.
 */
package efs.nornelix.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Flat field names for six receipt items, laid out as
 * name/cost/count triplets.
 */
public final class ReceiptFieldNames {

    /**
     * Item n, counting from 1, occupies indices 3(n-1) to 3(n-1)+2; for example, item 2's cost,
     * fieldCost2, sits at index 4.
     */
    public static final List<String> fieldNames = CollectionsKt.listOf(
            "fieldGoodsItemName1", "fieldCost1", "fieldCount1",
            "fieldGoodsItemName2", "fieldCost2", "fieldCount2",
            "fieldGoodsItemName3", "fieldCost3", "fieldCount3",
            "fieldGoodsItemName4", "fieldCost4", "fieldCount4",
            "fieldGoodsItemName5", "fieldCost5", "fieldCount5",
            "fieldGoodsItemName6", "fieldCost6", "fieldCount6"
    );
}
