package d.e.d.t.q;

import org.json.JSONObject;

/** Stand-in for Firebase Remote Config: a set of parameter values (shrunk name of ConfigContainer); b holds them. */
public class k {
    public final JSONObject b;

    public k(JSONObject values) {
        this.b = values;
    }
}
