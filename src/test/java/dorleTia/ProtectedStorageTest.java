/*
 * Checks CommonUtils' file and preference helpers, plain and encrypted, and its compress and
 * decompress pair. Plain files round-trip and a missing file reads as null, an encrypted write
 * keeps only an empty string in both the file and the preferences, and an unset key still returns
 * the default.
 */
package dorleTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Files and preferences, encrypted or not, and the compressed form the config's data comes in. */
@RunWith(RobolectricTestRunner.class)
public class ProtectedStorageTest {
    /**
     * Suffix added to the package name to form the preference file that putString writes to, which
     * the test then opens directly.
     */
    private static final String HIDDEN = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void forgetPrefs() {
        ReflectionHelpers.setStaticField(CommonUtils.class, "prefs", null);
    }

    @Test
    public void plainFilesKeepTheirTextAndSecretsAreNeverKeptReadable() {
        CommonUtils.writeFile(app, "config.json", "{\"rate\":30}", false);
        assertEquals("{\"rate\":30}", CommonUtils.readFile(app, "config.json", false));
        // A file that was never written reads as null, not as an empty string.
        assertNull(CommonUtils.readFile(app, "missing.json", false));

        // The master key's URI prefix is hidden, so Tink refuses the key: encryption gives "" and that is all kept.
        CommonUtils.writeFile(app, "records.json", "order-1234", true);
        assertEquals("", CommonUtils.readFile(app, "records.json", false));
        assertEquals("", CommonUtils.readFile(app, "records.json", true));
        CommonUtils.putString(app, "token", "order-1234");
        assertEquals("", app.getSharedPreferences(app.getPackageName() + HIDDEN, Context.MODE_PRIVATE).getString("token", null));
        assertEquals("", CommonUtils.getString(app, "token", "default"));
        // A stored empty string is returned as it is; only an absent key falls back to the
        // default.
        assertEquals("default", CommonUtils.getString(app, "unset", "default"));
    }

    @Test
    public void compressedTextInflatesBackToTheSame() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            // Twenty repeats that include a non-ASCII character give compress repetitive input and
            // check that the round trip keeps multi-byte characters intact.
            text.append("{\"zone\":").append(i).append(",\"name\":\"forêt\"}");
        }
        String packed = CommonUtils.compress(text.toString());
        assertEquals(text.toString(), CommonUtils.decompress(packed));
        // Text that decompress can't decode gives null rather than an exception.
        assertNull(CommonUtils.decompress("not base64!"));
    }
}
