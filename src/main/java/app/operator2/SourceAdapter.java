/*
 * Holds one source object and a mutable long position whose meaning depends on the constructor.
 * For a BoundedResolver, position is the timeout passed to resolveWithTimeout in a(). For a
 * j6.q_2, it is the limit passed to s in readHeaders and lowered as lines are read. a() and
 * readHeaders() cast source without checking kind, so each works only on its matching variant.
 */
package app.operator2;

import M.W0_2;
import W5.n_2;
import W5.q_2;
import app.dns.BoundedResolver;
import java.io.EOFException;
import java.util.List;
import app.engine.N_2;

// Several small adapters share this class; kind selects which one a given instance is.
public final class SourceAdapter implements n_2 {
    public final int kind;
    public final Object source;
    public long position;

    public SourceAdapter(BoundedResolver boundedResolver, long position) {
        this.kind = 3;
        v5.p_2.f("source", boundedResolver);
        this.source = boundedResolver;
        this.position = position;
    }

    public SourceAdapter(N_2 target) {
        this.kind = 2;
        this.source = target;
        this.position = 0;
    }

    public SourceAdapter(j6.q_2 source) {
        this.kind = 1;
        v5.p_2.f("source", source);
        this.source = source;
        // The limit starts at 262144 and readHeaders lowers it by each line's length. Example:
        // after one 20-character line, 262124 remains for the next read.
        this.position = 262144;
    }

    public SourceAdapter(long position, String token) {
        this.kind = 4;
        v5.p_2.f("token", token);
        this.source = token;
        this.position = position;
    }

    /**
     * kind 0 leaves position at its default of 0.
     */
    public SourceAdapter(e5.a_2 timeSource) {
        this.kind = 0;
        v5.p_2.f("timeSource", timeSource);
        this.source = timeSource;
    }

    @Override
    public List a(String hostname) {
        v5.p_2.f("hostname", hostname);
        return ((BoundedResolver) this.source).resolveWithTimeout(this.position, hostname);
    }

    /**
     * Reads lines from source and passes each to builder.b until a line is empty. When y0 returns
     * an index other than -1, the line is split around that character and the character is
     * dropped. Otherwise, a line starting with ':' loses it and gets an empty name, and any other
     * line goes in whole under an empty name.
     */
    public q_2 readHeaders() throws EOFException {
        W0_2 builder = new W0_2(1);
        while (true) {
            String s = ((j6.q_2) this.source).s(this.position);
            // The limit is reduced before the empty-line check, and the empty terminating line
            // subtracts 0.
            this.position -= (long) s.length();
            if (s.length() == 0) {
                break;
            }
            int y0 = D5.j_2.y0(s, ':', 1, false, 4);
            if (y0 != -1) {
                String substring = s.substring(0, y0);
                v5.p_2.e("this as java.lang.String…ing(startIndex, endIndex)", substring);
                String substring2 = s.substring(y0 + 1);
                v5.p_2.e("this as java.lang.String).substring(startIndex)", substring2);
                builder.b(substring, substring2);
            } else if (s.charAt(0) == ':') {
                String substring3 = s.substring(1);
                v5.p_2.e("this as java.lang.String).substring(startIndex)", substring3);
                builder.b("", substring3);
            } else {
                builder.b("", s);
            }
        }
        return builder.d();
    }

    @Override
    public String toString() {
        // Only kind 4 has its own text, which shows position as atElapsedMs; every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 4:
                return "Obtained(atElapsedMs=" + this.position + ")";
            default:
                return super.toString();
        }
    }
}
