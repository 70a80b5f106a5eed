package r2;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/** Adapter: datatransport's Dagger Factory (a javax.inject.Provider) under its shrunk name. */
public interface b_2<T> extends Factory<T>, g5.a_2<T> {
}
