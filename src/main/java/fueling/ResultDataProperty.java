/*
 * Kotlin property reference for the data list of EquipmentListResponseDto, built with owner class,
 * name and JVM getter signature; get casts its argument without a check, so any other type throws
 * ClassCastException.
 */
package fueling;

import dto.EquipmentListResponseDto;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ResultDataProperty extends PropertyReference1Impl
{
    public static final ResultDataProperty INSTANCE = new ResultDataProperty(EquipmentListResponseDto.class, "data", "getData()Ljava/util/List;", 0);
    
    @Override
    public final Object get(final Object o) {
        return ((EquipmentListResponseDto)o).data;
    }

    public ResultDataProperty(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
}
