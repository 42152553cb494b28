package d.e.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Google Mobile Ads' request parameters (shrunk name): d = the test device ids. */
public class jo2 {
    public final Set<String> d = new HashSet<>();
}
