package U;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambda (ComposableLambdaImpl) under its
 * shrunk name. It holds a real composable lambda over the file's block; the block is called with
 * the composer wrapped as {@code M.p_2}. {@code k} is invoke(composer, changed).
 */
@SuppressWarnings("rawtypes")
public class b_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, lambdas.ComposableLambda, u5.e_2 {
    public final ComposableLambda real;

    /** ComposableLambdaImpl(key, block, tracked), as composableLambdaInstance makes it */
    public b_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block)));
    }

    b_2(ComposableLambda real) {
        this.real = real;
    }

    /** invoke(composer, changed) */
    public Object k(Object composer, int changed) {
        return real.invoke((Composer) composer, changed);
    }

    /** invoke(composer, changed), as the files' Function2 adapter */
    @Override
    public Object k(Object composer, Object changed) {
        return real.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, (Composer) composer, (Integer) changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /**
     * The file's block, called with the composer wrapped as M.p_2; equal when the file's block is.
     * It reports the arity of the file's block (the runtime checks it before calling).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class Block extends kotlin.jvm.internal.Lambda implements Function2, Function3, Function4 {
        final Object block;

        Block(Object block) {
            super(block instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) block).getArity()
                    : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : 4);
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(M.p_2.wrap((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(scope(p1), M.p_2.wrap((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, M.p_2.wrap((Composer) composer), changed);
        }

        /**
         * A layout scope handed to the file's block as the shrunk type it casts to: a BoxWithConstraints
         * scope as w.r_2, a Row's (a Button's content) as the RowScopeInstance w.J_2; a modifier (a slot
         * of type (Modifier) -> Unit) as Y.o_2.
         */
        static Object scope(Object scope) {
            if (scope instanceof androidx.compose.foundation.layout.BoxWithConstraintsScope) {
                return new w.r_2((androidx.compose.foundation.layout.BoxWithConstraintsScope) scope);
            }
            if (scope instanceof androidx.compose.ui.Modifier) {
                return Y.o_2.of((androidx.compose.ui.Modifier) scope);
            }
            return scope instanceof androidx.compose.foundation.layout.RowScope ? w.J_2.a : scope;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && ((Block) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
