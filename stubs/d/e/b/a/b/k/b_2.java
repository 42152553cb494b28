package d.e.b.a.b.k;

/** Stand-in for the Play services BiConsumer (shrunk name) that Remote Config's listeners implement. */
public interface b_2<T, U> {
    void a(T first, U second);
}
