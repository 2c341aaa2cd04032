/*
 * Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics), which no registry serves: a
 * kit for the Fabric stand-in that reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
