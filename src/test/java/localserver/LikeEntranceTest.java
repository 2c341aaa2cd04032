package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.fenvivo.core.utils.CoreAdPreferences;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mivilin.android.MainActivity;
import com.mivilin.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The start-up device check decides whether MainActivity shows the "Like" entry into the core. */
@RunWith(RobolectricTestRunner.class)
public class LikeEntranceTest {

    @After
    public void tearDown() {
        DeviceCheck.BLOCKED_COUNTRIES.clear();
        DeviceCheck.TOKENS.clear();
        CoreAdPreferences.getInstance().clearAll();
        LocalServer.stop();
    }

    private MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the IP lookup and the upload answer on the main thread
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void anAllowedDeviceSeesTheLikeEntryAndTheCoreOpens() throws Exception {
        LocalServer.start();
        MainActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_main_like_menu).getVisibility());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.fenvivo.core.module.main.view.CoreMainActivity", next.getComponent().getClassName());
        assertEquals(1, DeviceCheck.UPLOADS.get("com.mivilin.android").size());
        // the push token that the instance id gave reached the back end
        assertEquals(Collections.singletonList(FirebaseInstanceId.getInstance().getToken()), DeviceCheck.TOKENS.get("com.mivilin.android"));
    }

    @Test
    public void aBlockedCountryHidesTheLikeEntry() throws Exception {
        LocalServer.start();
        DeviceCheck.BLOCKED_COUNTRIES.add("XX");
        CoreAdPreferences.getInstance().setCountryId("XX");
        MainActivity activity = start();

        assertEquals(View.GONE, activity.findViewById(R.id.ll_main_like_menu).getVisibility());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutTheServerTheLikeEntryIsHidden() throws Exception {
        LocalServer.start();
        LocalServer.stop();
        MainActivity activity = start();

        assertEquals(View.GONE, activity.findViewById(R.id.ll_main_like_menu).getVisibility());
    }
}
