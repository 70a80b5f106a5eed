/*
 * Fills a LazyColumn scope with one item per list entry. Each item is wired with a key function, a
 * per-index lookup, and a card content that holds the selected id and the select callback. Variant
 * 0 and every other variant differ only in the codes passed to JsonLambda and KeyLambda and in the
 * variants of ItemLookupAction and EquipmentCardContent. The item count is read from the list each
 * time invoke runs, so an empty list adds no items.
 */
package app.equipment2;

import app.navigation.JsonLambda;

import checks.NullChecks;

import common.CoroutineUnit;

import composable.ComposableBlock;

import kotlin.jvm.functions.Function1;

import java.util.List;

import lazykeys.KeyLambda;

import lazylist.LazyItemsScope;

public final class LazyListBuilder implements Function1 {
    public final int variant;
    public final List items;
    /**
     * The selected value is only handed to EquipmentCardContent and is not compared here.
     */
    public final String selected;
    public final Function1 onSelect;

    public LazyListBuilder(List items, String selected, Function1 onSelect, int variant) {
        this.variant = variant;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LazyItemsScope scope = (LazyItemsScope) obj;
                // The scope arrives as the receiver of the LazyColumn block and goes through
                // checkParameterNotNull before use.
                NullChecks.checkParameterNotNull("$this$LazyColumn", scope);
                List list = this.items;
                int size = list.size();
                // The key lambda gets the same list as the items call, so keys and indexes refer
                // to the same entries.
                KeyLambda keyLambda = new KeyLambda(new JsonLambda(5), 22, list);
                ItemLookupAction itemLookupAction = new ItemLookupAction(0, list);
                EquipmentCardContent equipmentCardContent = new EquipmentCardContent(list, this.selected, this.onSelect, 0);
                // The card content is wrapped in a ComposableBlock with a fixed key, and the same
                // key is used in both branches.
                scope.items(size, keyLambda, itemLookupAction, new ComposableBlock(-632812321, equipmentCardContent, true));
                return CoroutineUnit.INSTANCE;
            default:
                LazyItemsScope scope2 = (LazyItemsScope) obj;
                NullChecks.checkParameterNotNull("$this$LazyColumn", scope2);
                List list2 = this.items;
                int size2 = list2.size();
                // Same wiring as variant 0, with codes 10 and 28 for the key lambda and variant 3
                // for the lookup action.
                KeyLambda keyLambda2 = new KeyLambda(new JsonLambda(10), 28, list2);
                ItemLookupAction itemLookupAction2 = new ItemLookupAction(3, list2);
                EquipmentCardContent equipmentCardContent2 = new EquipmentCardContent(list2, this.selected, this.onSelect, 1);
                scope2.items(size2, keyLambda2, itemLookupAction2, new ComposableBlock(-632812321, equipmentCardContent2, true));
                return CoroutineUnit.INSTANCE;
        }
    }
}
