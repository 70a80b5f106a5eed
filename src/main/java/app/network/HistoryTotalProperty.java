/*
 * Property reference for the total count of HistoryListResponseDto; get returns that field boxed
 * and fails the cast for any other argument type.
 */
package app.network;

import dto.HistoryListResponseDto;

public final class HistoryTotalProperty extends v5.v_2
{
    public static final HistoryTotalProperty TOTAL = new HistoryTotalProperty(HistoryListResponseDto.class, "total", "getTotal()I", 0);
    
    public HistoryTotalProperty(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
    
    @Override
    public final Object get(final Object o) {
        return ((HistoryListResponseDto)o).total;
    }
}
