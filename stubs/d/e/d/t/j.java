package d.e.d.t;

import d.e.b.a.g.i_2;
import d.e.d.t.q.k;
import d.e.d.t.q.m;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for Firebase Remote Config (shrunk name of FirebaseRemoteConfig). There is no server: fetchAndActivate reads the
 * parameters from the JSON file that the system property {@value #PARAMETERS_PROPERTY} names and
 * activates them; without that setting, or with an unreadable file, the task fails.
 */
public class j {
    public static final String PARAMETERS_PROPERTY = "remoteconfig.parameters";
    private static j instance;

    /** The get-parameter handler that reads the activated and default values. */
    public final m g = new m();

    public static synchronized j getInstance() {
        if (instance == null) {
            instance = new j();
        }
        return instance;
    }

    public i_2<Boolean> fetchAndActivate() {
        String file = System.getProperty(PARAMETERS_PROPERTY);
        if (file == null || file.isEmpty()) {
            return new i_2<>(false, false);
        }
        try {
            JSONObject parameters = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            g.c.put(new k(parameters));
            return new i_2<>(true, true);
        } catch (IOException | JSONException e) {
            return new i_2<>(false, false);
        }
    }
}
