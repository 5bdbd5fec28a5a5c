/*
 * Checks two string parsers: CommonUtils.parseJsonToMap turns a JSON object into a map of string
 * values, and DeviceUtils.isValidHexSuffix accepts at most two lower-case hex digits.
 */
package dorleTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game's JSON parameters as a string map, and the realtime host's hex suffix. */
@RunWith(RobolectricTestRunner.class)
public class ParsingRulesTest {

    @Test
    public void jsonObjectBecomesAMapOfStrings() {
        Map<String, String> expected = new HashMap<>();
        expected.put("level", "3");
        expected.put("boss", "true");
        expected.put("loot", "{\"gold\":5}");
        // Numbers and booleans become their text, a nested object becomes its JSON text, and the
        // entry with an empty key is dropped; empty input, an array and non-JSON text all give
        // null.
        assertEquals(expected, CommonUtils.parseJsonToMap("{\"level\":3,\"boss\":true,\"loot\":{\"gold\":5},\"\":\"x\"}"));
        assertNull(CommonUtils.parseJsonToMap(""));
        assertNull(CommonUtils.parseJsonToMap("[1,2]"));
        assertNull(CommonUtils.parseJsonToMap("level=3"));
    }

    @Test
    public void hexSuffixIsAtMostTwoLowerCaseHexDigits() {
        // The empty suffix passes, while three digits, upper-case letters and a non-hex letter
        // fail.
        assertTrue(DeviceUtils.isValidHexSuffix(""));
        assertTrue(DeviceUtils.isValidHexSuffix("7"));
        assertTrue(DeviceUtils.isValidHexSuffix("af"));
        assertFalse(DeviceUtils.isValidHexSuffix("abc"));
        assertFalse(DeviceUtils.isValidHexSuffix("AF"));
        assertFalse(DeviceUtils.isValidHexSuffix("g1"));
    }
}
