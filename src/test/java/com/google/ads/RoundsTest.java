/*
 * Checks one pass of the four rounds over an ag state, using one seeded random sample. The pass
 * must depend only on the field values and must change them. Passes must chain, and each bit
 * position must be handled on its own. The test sits in package com.google.ads, so reflection can
 * read and set the package-private fields and the round classes can be built.
 */
package com.google.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class RoundsTest {

    /**
     * Both words and state index this one array, so each word goes back to the field it was read
     * from, whatever order getDeclaredFields returns.
     */
    private static final Field[] FIELDS = ag.class.getDeclaredFields();

    private static int[] words(ag state) throws IllegalAccessException {
        int[] words = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            words[i] = FIELDS[i].getInt(state);
        }
        return words;
    }

    private static ag state(int[] words) throws IllegalAccessException {
        ag state = new ag();
        for (int i = 0; i < FIELDS.length; i++) {
            FIELDS[i].setInt(state, words[i]);
        }
        return state;
    }

    /** Runs D, E, J and StateMixer, built over the one shared state, in turn. */
    private static int[] pass(ag state) throws IllegalAccessException {
        j[] rounds = {new D(state, (byte) 0), new E(state, (byte) 0), new J(state, (byte) 0),
                new StateMixer(state, (byte) 0)};
        for (j round : rounds) {
            round.a(null, null);
        }
        return words(state);
    }

    @Test
    public void roundsAreRepeatableChainedAndBitwise() throws Exception {
        Random random = new Random(1);
        int[] x = random.ints(FIELDS.length).toArray();
        int[] y = random.ints(FIELDS.length).toArray();
        int mask = random.nextInt();
        int[] mixed = new int[x.length];
        for (int i = 0; i < x.length; i++) {
            // Each bit comes from x where the mask bit is 1 and from y where it is 0: mask 1100
            // over x 1010 and y 0101 gives 1001.
            mixed[i] = (x[i] & mask) | (y[i] & ~mask);
        }

        ag shared = state(x);
        int[] first = pass(shared);
        assertEquals(Arrays.toString(first), Arrays.toString(pass(state(x))));

        int[] second = pass(shared);
        assertNotEquals(Arrays.toString(first), Arrays.toString(second));
        // pass mutates shared, so a second pass on it must equal a pass from a fresh copy of
        // first; nothing but the fields carries from one pass to the next.
        assertEquals(Arrays.toString(second), Arrays.toString(pass(state(first))));

        int[] fromY = pass(state(y));
        int[] fromMixed = pass(state(mixed));
        for (int i = 0; i < x.length; i++) {
            // Output bits under the mask must match the run from x, and the rest must match the
            // run from y, so no round moves information between bit positions.
            assertEquals(FIELDS[i].getName(), (first[i] & mask) | (fromY[i] & ~mask), fromMixed[i]);
        }
    }
}
