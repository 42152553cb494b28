package d.e.b.a.g;

/** Stand-in for Play services' OnCompleteListener (shrunk name). */
public interface d_2<T> {
    void a(i_2<T> task);
}
