package com.mivilin.android.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HashTagSplitterTest {

    @Test
    public void splitsOnHashAndDropsSpacesButKeepsTagFreeTextWhole() {
        assertArrayEquals(new String[]{"", "a", "b"}, HashTagSplitter.split2("#a #b"));
        assertArrayEquals(new String[]{"plain text"}, HashTagSplitter.split2("plain text"));
    }
}
