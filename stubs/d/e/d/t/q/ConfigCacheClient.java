package d.e.d.t.q;

/** Stand-in for Firebase Remote Config: holds one set of parameter values, the activated or the default ones. */
public class ConfigCacheClient {
    private k container;

    public synchronized void put(k values) {
        container = values;
    }

    public synchronized k get() {
        return container;
    }
}
