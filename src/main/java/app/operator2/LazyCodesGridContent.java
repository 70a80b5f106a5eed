/*
 * Declares the items of a lazy vertical grid as one interval that covers every entry of ops. Each
 * entry is drawn by LazyCodesGridItemContent with the shared color and onSelect. The list is read
 * once, so the item count and the per-index lambdas all refer to the same list instance.
 */
package app.operator2;

import app.navigation.JsonLambda;
import app.textinput.IndexedLambda;
import app.equipment2.ItemLookupAction;

import java.util.List;

public final class LazyCodesGridContent implements u5.c_2 {
    public final List ops;
    public final long color;
    public final u5.c_2 onSelect;
    
    public LazyCodesGridContent(List list, long colorValue, u5.c_2 select) {
        this.ops = list;
        this.color = colorValue;
        this.onSelect = select;
    }
    
    @Override
    public final Object m(Object gridScopeArg) {
        JsonLambda jsonLambda;
        ItemLookupAction action;
        y.i_2 gridScope = (y.i_2) gridScopeArg;
        v5.p_2.f("$this$LazyVerticalGrid", gridScope);
        jsonLambda = new JsonLambda(11);
        final List list = this.ops;
        // An empty list registers an interval of size 0, and then no items are drawn.
        final int size = list.size();
        
        final IndexedLambda lambdaFunction1 = new IndexedLambda(jsonLambda, 29, list);
        
        action = new ItemLookupAction(4, list);
        
        final LazyCodesGridItemContent orCreateKotlinClass = new LazyCodesGridItemContent(list, color, onSelect);
        // The item body is wrapped in U.b_2 under the fixed key 699646206.
        final U.b_2 functionReplaceable = new U.b_2(699646206, orCreateKotlinClass, true);
        final y.g_2 lazyGridItemScopeImpl = new y.g_2(lambdaFunction1, y.h_2.i, action, functionReplaceable);
        // Registers a single interval of size items, backed by the key lambda, y.h_2.i, the lookup
        // action and the item body built above.
        gridScope.b.a(size, lazyGridItemScopeImpl);
        return h5.E_2.a;
    }
}
