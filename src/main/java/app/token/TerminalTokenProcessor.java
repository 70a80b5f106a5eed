package app.token;

import C3.b_2;

import U2.h_2;

// Passes the id of an entry with status 3, 4 or 5 to the callback.
public final class TerminalTokenProcessor implements TokenProcessor {

    public final h_2 callback;

    public TerminalTokenProcessor(h_2 callback) {
        this.callback = callback;
    }

    @Override
    public boolean handle(b_2 token) {
        // Only statuses 3, 4 and 5 reach the callback; any other status returns false without
        // calling it.
        boolean terminal = token.b == 3 || token.b == 4 || token.b == 5;
        if (terminal) {
            this.callback.c(token.a);
            return true;
        }
        return false;
    }

    @Override
    public boolean onError(Exception exception) {
        // Errors are never handled here.
        return false;
    }
}
