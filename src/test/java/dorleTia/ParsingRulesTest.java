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
        assertEquals(expected, syroLio_2.AU35mD6_petconnect("{\"level\":3,\"boss\":true,\"loot\":{\"gold\":5},\"\":\"x\"}"));
        assertNull(syroLio_2.AU35mD6_petconnect(""));
        assertNull(syroLio_2.AU35mD6_petconnect("[1,2]"));
        assertNull(syroLio_2.AU35mD6_petconnect("level=3"));
    }

    @Test
    public void hexSuffixIsAtMostTwoLowerCaseHexDigits() {
        assertTrue(TeldeNix_2.ps4ojyA_petconnect(""));
        assertTrue(TeldeNix_2.ps4ojyA_petconnect("7"));
        assertTrue(TeldeNix_2.ps4ojyA_petconnect("af"));
        assertFalse(TeldeNix_2.ps4ojyA_petconnect("abc"));
        assertFalse(TeldeNix_2.ps4ojyA_petconnect("AF"));
        assertFalse(TeldeNix_2.ps4ojyA_petconnect("g1"));
    }
}
