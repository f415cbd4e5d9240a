/*
 * Checks that numeric resource ids written in code resolve under Robolectric: one to the app's
 * name string and one to a non-empty string array. A renumbered resource table would make these
 * lookups fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void codeIdsReachTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("Stridling", res.getString(2131427363));
        assertTrue(res.getStringArray(2130771968).length > 0);
    }
}
