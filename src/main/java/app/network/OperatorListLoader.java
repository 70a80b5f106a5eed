/*
 * Holds the fleet service, the json value and the scope for operator lists. It also offers one
 * static helper that reduces an EquipmentModelDto to the codeId values of its codes in a single
 * category.
 */
package app.network;

import app.api.FleetService;
import app.common.KeySelectors;
import dto.EquipmentModelCodeDto;
import dto.EquipmentModelDto;
import java.util.ArrayList;

public final class OperatorListLoader
{
    public final FleetService registryApi;
    public final T5.c_2 json;
    public final G5.s_2 scope;
    
    public OperatorListLoader(final FleetService registryApi, final T5.c_2 json, final G5.s_2 scope) {
        v5.p_2.f("registryApi", registryApi);
        v5.p_2.f("json", json);
        this.registryApi = registryApi;
        this.json = json;
        this.scope = scope;
    }
    
    /**
     * Keeps the codes whose category equals s under v5.p_2.a. The matches and a ComparatorChain
     * over KeySelectors(5) are passed to i5.l_2.E0, and codeId is collected from each returned
     * element in the order they are returned.
     */
    public static final ArrayList filterEntriesByKind(final OperatorListLoader operatorListLoader, final EquipmentModelDto equipmentModelDto, final String s) {
        operatorListLoader.getClass();
        final Iterable codes = equipmentModelDto.codes;
        final ArrayList list = new ArrayList<>();
        for (final Object next : codes) {
            if (v5.p_2.a(((EquipmentModelCodeDto)next).category, s)) {
                list.add(next);
            }
        }
        final KeySelectors selector = new KeySelectors(5);
        final Iterable sorted = i5.l_2.E0(list, new ComparatorChain(selector, 0));
        final ArrayList list2 = new ArrayList<>(i5.n_2.e0(sorted, 10));
        for (final EquipmentModelCodeDto code : (Iterable<EquipmentModelCodeDto>)sorted) {
            list2.add(code.codeId);
        }
        return list2;
    }
}
