/*
 * Property reference for the data list of ResultListResponseDto; get reads that field from a
 * response and fails the cast for any other type.
 */
package app.network;

import dto.ResultListResponseDto;

public final class ResultItemsProperty extends v5.v_2
{
    public static final ResultItemsProperty ITEMS = new ResultItemsProperty(ResultListResponseDto.class, "data", "getData()Ljava/util/List;", 0);
    
    public ResultItemsProperty(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
    
    @Override
    public final Object get(final Object o) {
        return ((ResultListResponseDto)o).data;
    }
}
