/*
 * Adapts a one-argument handler and a fixed character into a no-argument callback: each invoke
 * boxes the character, passes it to the handler and returns Unit.
 */
package app.operator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CharInputAction implements Function0 {
    public final Function1 handler;
    public final char character;

    public CharInputAction(Function1 function1, char c) {
        this.handler = function1;
        this.character = c;
    }

    @Override
    public final Object invoke() {
        Character valueOf = Character.valueOf(character);
        this.handler.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
