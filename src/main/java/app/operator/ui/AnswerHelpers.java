/*
 * Tells whether a liveness Response holds a server answer, judging by its type alone.
 */
package app.operator.ui;

import app.liveness.Answered;
import app.liveness.Response;

/**
 * The one place that decides whether a request's [Response] carries the server's answer: only an
 * {@link Answered} does; {@code NoAnswer} (no reply, with its cause) and {@code DeadlineExceeded} do not.
 */
public final class AnswerHelpers {
    private AnswerHelpers() {
    }

    public static boolean isAnswered(Response response) {
        // A null response is no instance of Answered, so it counts as unanswered.
        return response instanceof Answered;
    }
}
