package androidx.emoji2.text.flatbuffer;

import java.util.function.Supplier;

// 每次调用都创建新的 Utf8Old.Cache
public final class CacheSupplier implements Supplier {

    public static final CacheSupplier instance = new CacheSupplier();

    /**
     * Each call returns a new Cache, so no two callers share one.
     */
    @Override
    public final Object get() {
        // Cache is declared private, so javac refuses it by name; its constructor is open to
        // this package at run time.
        try {
            return Class.forName("androidx.emoji2.text.flatbuffer.Utf8Old$Cache").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
