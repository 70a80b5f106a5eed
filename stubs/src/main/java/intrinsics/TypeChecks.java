package intrinsics;

import kotlin.jvm.internal.TypeIntrinsics;

/** Adapter: kotlin.jvm.internal.TypeIntrinsics under a readable name ({@code checkArity}: the value is a function of that arity, else it throws). */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
