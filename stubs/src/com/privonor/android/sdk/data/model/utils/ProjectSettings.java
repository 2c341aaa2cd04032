/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.data.model.utils;

/** The merchant project's settings; the last ones fetched are the current ones. */
public class ProjectSettings {

    private static ProjectSettings current;

    private long projectId;
    private String name;
    private String currency;
    private String language;

    public static void setCurrent(ProjectSettings settings) {
        current = settings;
    }
}
