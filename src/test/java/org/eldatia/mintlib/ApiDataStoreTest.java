/*
 * Tests ApiDataStore's store and lookup and its JSON helpers. extractValues reads the JSON list
 * stored under a key, picks the entry whose "name" matches, and returns only the requested fields
 * that entry has. A key never stored, a name not in the list, or text that is not JSON gives an
 * empty map or list, while lookup gives null.
 */
package org.eldatia.mintlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiDataStoreTest {

    @Test
    public void extractValuesReadsOnlyTheNamedEntryOfTheStoredList() {
        // As Home reads the SDK keys of its cards.
        ApiDataStore.store("infos_sdk", "[{\"name\":\"okspin\",\"app_key\":\"k\"},"
                + "{\"name\":\"adjoe\",\"sdk_hash\":\"h\",\"placement\":\"p\"}]");

        HashMap<String, String> adjoe = ApiDataStore.extractValues("infos_sdk", "adjoe",
                new String[]{"sdk_hash", "placement", "app_key"});

        assertEquals("h", adjoe.get("sdk_hash"));
        assertEquals("p", adjoe.get("placement"));
        // app_key was requested but belongs to the okspin entry, so it is left out of adjoe's map
        // rather than mapped to null.
        assertFalse(adjoe.containsKey("app_key"));
        assertTrue(ApiDataStore.extractValues("infos_sdk", "youmi", new String[]{"aid"}).isEmpty());
    }

    @Test
    public void missingOrBrokenConfigGivesEmptyResultsNotNull() {
        assertNull(ApiDataStore.lookup("never_stored"));
        assertTrue(ApiDataStore.extractValues("never_stored", "adjoe", new String[]{"sdk_hash"}).isEmpty());
        ApiDataStore.store("broken_list", "{not json");
        assertTrue(ApiDataStore.parseItemList("broken_list").isEmpty());
        // buildPlaceholderList gives an empty list in this state rather than null.
        assertTrue(ApiDataStore.buildPlaceholderList(RuntimeEnvironment.getApplication()).isEmpty());
    }
}
