package fueling;

import dto.EquipmentModelSummaryListResponseDto;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference that reads the total of an EquipmentModelSummaryListResponseDto; the int is boxed when returned.
 */
public final class PageTotalProperty extends PropertyReference1Impl
{
    public static final PageTotalProperty INSTANCE = new PageTotalProperty(EquipmentModelSummaryListResponseDto.class, "total", "getTotal()I", 0);
    
    @Override
    public final Object get(final Object o) {
        return ((EquipmentModelSummaryListResponseDto)o).total;
    }

    public PageTotalProperty(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
}
