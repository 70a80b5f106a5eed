/*
 * Property reference for the total count of ResultListResponseDto; get returns that field boxed
 * and fails the cast for any other argument type.
 */
package app.network;

import dto.ResultListResponseDto;

public final class ResultTotalProperty extends v5.v_2
{
    public static final ResultTotalProperty TOTAL = new ResultTotalProperty(ResultListResponseDto.class, "total", "getTotal()I", 0);
    
    public ResultTotalProperty(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
    
    @Override
    public final Object get(final Object o) {
        return ((ResultListResponseDto)o).total;
    }
}
