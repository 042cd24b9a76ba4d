package app.prefs;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Storing null for a key clears it, which is how logging out forgets the user.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {

    @Test
    public void aNullValueClearsTheKey() {
        PreferenceUtil.init(RuntimeEnvironment.getApplication());
        PreferenceUtil.putString("user_id", "e7");
        assertEquals("e7", PreferenceUtil.getString("user_id", null));

        PreferenceUtil.putString("user_id", null);

        assertNull(PreferenceUtil.getString("user_id", null));
    }
}
