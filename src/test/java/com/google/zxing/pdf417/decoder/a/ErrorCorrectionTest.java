/*
 * Checks a PDF417 error-correction call against one known 18-codeword block that carries 8 check
 * codewords.
 */
package com.google.zxing.pdf417.decoder.a;

import com.google.zxing.ChecksumException;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** PDF417 error correction over the integers modulo 929. */
public class ErrorCorrectionTest {

    // 10 data codewords followed by their 8 error-correction codewords
    private static final int[] SENT = {5, 453, 178, 121, 239, 452, 327, 900, 1, 0, 559, 352, 67, 321, 489, 792, 198, 916};

    @Test
    public void correctsErrorsAndCountsThem() throws ChecksumException {
        int[] received = SENT.clone();
        // Two wrong codewords, within the 4 that 8 check codewords can correct: the test expects a
        // count of 2, the block equal to SENT again, then 0.
        received[1] = 100;
        received[12] = 74;
        assertEquals(2, new a().a(received, 8, null));
        assertArrayEquals(SENT, received);
        assertEquals(0, new a().a(received, 8, null));
    }

    @Test(expected = ChecksumException.class)
    public void refusesMoreErrorsThanTheCheckCodewordsCanCorrect() throws ChecksumException {
        int[] received = SENT.clone();
        // Five wrong codewords exceed that limit of 4.
        for (int i = 0; i < 5; i++) {
            received[i] = (received[i] + 1) % 929;
        }
        new a().a(received, 8, null);
    }
}
