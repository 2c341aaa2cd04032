package com.fenvivo.core.utils.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;
import com.instlikebase.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message dialog the core screens show after an order, a check-in or an error. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void messageDialogShowsTheResultAndItsCloseCallsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] closed = {false};

        Dialog dialog = AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.COIN, activity, "+50", v -> closed[0] = true);

        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.tv_core_ad_native_top_title);
        TextView number = dialog.findViewById(R.id.tv_core_ad_native_top_number);
        assertEquals(activity.getString(R.string.order_success), title.getText().toString());
        assertEquals("+50", number.getText().toString());

        dialog.findViewById(R.id.iv_core_ad_native_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(closed[0]);

        // an error shows its message as the title, without the result row
        Dialog error = AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.ERROR, activity, "No app installed", null);
        assertEquals("No app installed", ((TextView) error.findViewById(R.id.tv_core_ad_native_top_title)).getText().toString());
        assertEquals(View.GONE, error.findViewById(R.id.ll_core_ad_native_top_message_container).getVisibility());

    }
}
