/*
 * Property reference for the total count of SummaryListResponseDto; get returns that field boxed
 * and fails the cast for any other argument type.
 */
package app.network;

import dto.SummaryListResponseDto;

public final class SummaryTotalProperty extends v5.v_2 {
    public static final SummaryTotalProperty TOTAL = new SummaryTotalProperty(SummaryListResponseDto.class, "total", "getTotal()I", 0);
    
    public SummaryTotalProperty(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
    
    @Override
    public final Object get(final Object o) {
        return ((SummaryListResponseDto)o).total;
    }
}
