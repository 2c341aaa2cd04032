/*
 * Stand-in for the Privonor payment SDK's user profile screen, which cannot be had here: the
 * checkout header opens it when the user id is tapped. It only says that the profile is not
 * available.
 */
package com.privonor.android.sdk.profile;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.privonor.android.sdk.R;

public class ProfileActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.privonor_profile_unavailable);
        setContentView(text);
    }
}
