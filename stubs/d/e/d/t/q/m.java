package d.e.d.t.q;

import d.e.b.a.b.k.b_2;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config: the get-parameter handler (shrunk name): a = the listeners told of each activated value
 * read, b = their executor, c = the activated values, d_4 = the defaults.
 */
public class m {
    public final Set<b_2<String, k>> a = new LinkedHashSet<>();
    public final Executor b = Executors.newSingleThreadExecutor();
    public final ConfigCacheClient c = new ConfigCacheClient();
    public final ConfigCacheClient d_4 = new ConfigCacheClient();

    /** The values that a cache holds, or null. */
    public static k a(ConfigCacheClient cache) {
        return cache.get();
    }
}
