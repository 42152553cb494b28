package d.e.b.a.a.z;

/** Stand-in for Google Mobile Ads' InitializationStatus (shrunk name). */
public interface b_2 {
}
