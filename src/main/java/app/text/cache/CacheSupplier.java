package app.text.cache;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

// 每次调用都创建新的 Utf8Old.Cache
public final class CacheSupplier implements Supplier {

    public static final CacheSupplier instance = new CacheSupplier();

    /**
     * Each call returns a new Cache, so no two callers share one.
     */
    @Override
    public final Object get() {
        ThreadLocal<Utf8Old.Cache> cache = Utf8Old.CACHE;
        return new Utf8Old.Cache();
    }
}
