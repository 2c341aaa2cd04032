/*
 * Logs each result sent to this ResultReceiver and its bundle to logcat. When the handler field is
 * non-null, it also forwards the result as a Message whose what is the result code and whose data
 * is the bundle.
 */
package com.fenvivo.commenter.util.devices;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.util.Log;

public class KeyboardReceiver extends ResultReceiver {
    private Handler handler;

    protected KeyboardReceiver() {
        // With a null Handler, results are not posted to a looper; onReceiveResult runs on
        // whichever thread delivers them.
        super((Handler) null);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        Log.i("Fuck", resultCode + " " + (resultData != null ? resultData.toString() : ""));
        if (handler != null) {
            Message message = new Message();
            message.what = resultCode;
            message.setData(resultData);
            handler.sendMessage(message);
        }
    }
}
