/*
 * Starts the attribution tracker with an app token, maps one game event name to a token, and
 * checks that game events and a direct revenue call reach Adjust's recorded events while an event
 * without a token is not sent. It then checks that an attribution change both reaches the
 * registered listener and stores its network. forgetPrefs clears the listener and both static
 * preference caches after the test.
 */
package com.appsflyer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Attribution's start, event tokens, revenue events, the stored network and the attribution callback. */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {

    @After
    public void forgetPrefs() {
        // Clearing the listener keeps a later attribution change from calling into this test's
        // list.
        AdjustTracker.setOnAttributionChangedListener(null);
        ReflectionHelpers.setStaticField(IxreVik.Prefs.class, "prefs", null);
        ReflectionHelpers.setStaticField(dorleTia.CommonUtils.class, "prefs", null);
    }

    @Test
    public void tokenEventsAreTrackedWithRevenueAndTheNetworkIsKept() {
        // Both pref files' name suffixes are hidden, so this one would be the report SDK's, whose timestamp (a Long)
        // then meets the stored network's read; opened first under a name of its own, the files stay apart.
        IxreVik.Prefs.getString(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "attribution";
            }
        }, "", "");
        // The token passed to init must end up in Adjust's config.
        AdjustTracker.init(RuntimeEnvironment.getApplication(), "app-token");
        assertEquals("app-token", Adjust.config.appToken);
        // Only purchase has a token, so logging no_token_for_this adds no event and the recorded
        // list ends with two entries.
        AdjustTracker.setEventTokens(Collections.singletonMap("purchase", "tok-buy"));
        Adjust.trackedEvents.clear();

        RenteRia.syroLio_2.logEvent("purchase");
        RenteRia.syroLio_2.logEvent("no_token_for_this");
        assertTrue(AdjustTracker.track("purchase", 4.99, "USD", "order-1"));
        assertEquals(2, Adjust.trackedEvents.size());
        // The event from logEvent has no currency; only track with revenue sets currency, order id
        // and amount.
        assertNull(Adjust.trackedEvents.get(0).currency);
        AdjustEvent event = Adjust.trackedEvents.get(1);
        assertEquals(asList("tok-buy", "USD", "order-1"), asList(event.token, event.currency, event.orderId));
        assertEquals(4.99, event.revenue, 0);

        final List<AdjustAttribution> seen = new ArrayList<>();
        AdjustTracker.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                seen.add(attribution);
            }
        });
        // Adjust.attribute pushes the attribution to the listener the tracker registered; the same
        // object must arrive in seen and its network must be stored.
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "Unity Ads";
        Adjust.attribute(attribution);
        assertEquals(asList(attribution), seen);
        assertEquals("Unity Ads", AdjustTracker.getStoredNetwork());
    }
}
