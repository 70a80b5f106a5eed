package fueling;

import dto.EquipmentModelSummaryListResponseDto;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference that reads the data list of an EquipmentModelSummaryListResponseDto; get casts its argument without
 * checking.
 */
public final class PageDataProperty extends PropertyReference1Impl
{
    public static final PageDataProperty INSTANCE = new PageDataProperty(EquipmentModelSummaryListResponseDto.class, "data", "getData()Ljava/util/List;", 0);
    
    @Override
    public final Object get(final Object o) {
        return ((EquipmentModelSummaryListResponseDto)o).data;
    }

    public PageDataProperty(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
}
