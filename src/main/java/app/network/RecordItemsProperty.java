/*
 * Property reference for the data list of AreaListResponseDto; get reads that field and fails the
 * cast for any other argument type.
 */
package app.network;

import dto.AreaListResponseDto;

public final class RecordItemsProperty extends v5.v_2 {
    public static final RecordItemsProperty ITEMS = new RecordItemsProperty(AreaListResponseDto.class, "data", "getData()Ljava/util/List;", 0);
    
    public RecordItemsProperty(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
    
    @Override
    public final Object get(final Object o) {
        return ((AreaListResponseDto)o).data;
    }
}
