/*
 * Property reference reading the int total of EquipmentListResponseDto under getter signature
 * getTotal()I; get returns it boxed and throws ClassCastException for any other argument type.
 */
package fueling;

import dto.EquipmentListResponseDto;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ResultTotalProperty extends PropertyReference1Impl
{
    public static final ResultTotalProperty INSTANCE = new ResultTotalProperty(EquipmentListResponseDto.class, "total", "getTotal()I", 0);
    
    @Override
    public final Object get(final Object o) {
        return ((EquipmentListResponseDto)o).total;
    }

    public ResultTotalProperty(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
}
