package com.obtetro.algorithm.sha;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlgorithmUtilsTest {

    @Test
    public void computeSHAStringIsTheSha1HexOfTheUtf8Bytes() {
        assertEquals("da39a3ee5e6b4b0d3255bfef95601890afd80709", AlgorithmUtils.computeSHAString(""));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", AlgorithmUtils.computeSHAString("abc"));
        assertEquals("84983e441c3bd26ebaae4aa1f95129e5e54670f1",
                AlgorithmUtils.computeSHAString("abcdbcdecdefdefgefghfghighijhijkijkljklmklmnlmnomnopnopq"));
        assertEquals("c7f38b47dc67074759a0dea1ee195bb1db61f370",
                AlgorithmUtils.computeSHAString("gr\u00fc\u00dfe \u20ac \ud83d\ude00"));
    }
}
