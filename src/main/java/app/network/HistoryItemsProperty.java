/*
 * Property reference for the data list of HistoryListResponseDto; get reads the field from a
 * response and fails the cast for any other type.
 */
package app.network;

import dto.HistoryListResponseDto;

public final class HistoryItemsProperty extends v5.v_2
{
    public static final HistoryItemsProperty ITEMS = new HistoryItemsProperty(HistoryListResponseDto.class, "data", "getData()Ljava/util/List;", 0);
    
    public HistoryItemsProperty(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
    
    @Override
    public final Object get(final Object o) {
        return ((HistoryListResponseDto)o).data;
    }
}
