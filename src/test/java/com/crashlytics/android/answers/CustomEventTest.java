/*
 * Checks that CustomEvent bounds its attributes. The test adds 25 keys and expects 20 kept, cuts a
 * 150-character value to 100, and stores nothing for a null key or a null value.
 */
package com.crashlytics.android.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomEventTest {

	@Test
	public void attributesAreBoundedAndNeverNull() {
		CustomEvent event = new CustomEvent("Test");
		for (int i = 0; i < 25; i++) {
			event.putCustomAttribute("key" + i, "value");
		}
		assertEquals(20, event.getCustomAttributes().size());
		event.putCustomAttribute("key0", "x".repeat(150));
		assertEquals(100, ((String) event.getCustomAttributes().get("key0")).length());

		CustomEvent other = new CustomEvent("Other");
		other.putCustomAttribute(null, "value");
		other.putCustomAttribute("key", null);
		// Neither the null key nor the null value adds an entry, so the map stays empty.
		assertFalse(other.getCustomAttributes().containsKey("key"));
		assertEquals(0, other.getCustomAttributes().size());
	}
}
