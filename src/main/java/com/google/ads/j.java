package com.google.ads;

/**
 * One round over a shared ag, run by a(input, output).
 */
interface j {
    void a(byte[] input, byte[] output);
}
