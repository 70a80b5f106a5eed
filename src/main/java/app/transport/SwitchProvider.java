/*
 * A provider whose result depends on kind: kinds 0 to 2 read a Context from the source field of
 * another SwitchProvider held in source and build a config, the package name or a k_2 from it,
 * while every other kind returns source unchanged.
 */
package app.transport;

import android.content.Context;

import w2.k_2;

public final class SwitchProvider implements r2.b_2 {
    public final int kind;
    public final Object source;

    public SwitchProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) ((SwitchProvider) this.source).source;
                // Kind 0 makes a new BackendConfig with its own clock and jitter on every call.
                z3.d_2 clock = new z3.d_2(0);
                L3.b_2 jitterSource = new L3.b_2();
                return new BackendConfig(context, clock, jitterSource);
            case 1:
                // A null package name raises NullPointerException instead of being returned.
                String packageName = ((Context) ((SwitchProvider) this.source).source).getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 2:
                Context context2 = (Context) ((SwitchProvider) this.source).source;
                Integer valueOf = Integer.valueOf(k_2.j);
                return new k_2(valueOf, context2, "com.google.android.datatransport.events");
            default:
                // Sabit bir örnek sağlayıcısı gibi davranır.
                return this.source;
        }
    }
}
