/*
 * Property reference for the total count of AreaListResponseDto; get returns that field boxed and
 * fails the cast for any other argument type.
 */
package app.network;

import dto.AreaListResponseDto;

public final class RecordTotalProperty extends v5.v_2 {
    public static final RecordTotalProperty TOTAL = new RecordTotalProperty(AreaListResponseDto.class, "total", "getTotal()I", 0);
    
    public RecordTotalProperty(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
    
    @Override
    public final Object get(final Object o) {
        return ((AreaListResponseDto)o).total;
    }
}
