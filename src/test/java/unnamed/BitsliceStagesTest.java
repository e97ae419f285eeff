package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

/**
 * Runs each stage through BlockTransform and checks what its comments state of its first and last
 * steps.
 */
public class BitsliceStagesTest {
    private final byte[] input = new byte[16];
    private final byte[] output = new byte[16];

    /** A state whose every word is drawn from the seed, so each test works on other words. */
    private static CipherState words(long seed) throws IllegalAccessException {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field word : CipherState.class.getDeclaredFields()) {
            word.setLong(state, random.nextLong());
        }
        return state;
    }

    @Test
    public void roundKeepsTheFirstSumAndEndsWithTheW160Combinations() throws Exception {
        CipherState s = words(1);
        long sum = s.w04 ^ s.w01 ^ s.w02 ^ s.w03;
        BlockTransform round = new BitsliceRound(s);
        round.processBlock(input, output);

        assertEquals(sum, s.w04);
        assertEquals((s.w145 | s.w160 | s.w110) ^ s.w110, s.w152);
        assertEquals(s.w145 & ~s.w160, s.w29);
        assertEquals(s.w160 & ~s.w145, s.w45);
    }

    @Test
    public void stepperFoldsZAndEndsWithTheNAndFProducts() throws Exception {
        CipherState s = words(2);
        // z takes aH, which took av, which took bD, which took c ^ (A & I): all entry values.
        long z = s.z ^ s.aH ^ s.av ^ s.bD ^ s.c ^ (s.A & s.I);
        BlockTransform stepper = new BitsliceStepper(s);
        stepper.processBlock(input, output);

        assertEquals(z, s.z);
        assertEquals(s.N & s.F, s.bo);
        assertEquals(s.bo, s.W);
        assertEquals(s.N & ~s.F, s.bt);
        assertEquals(s.bt, s.bv);
        assertEquals(s.F ^ s.N, s.aN);
        assertEquals(s.aT ^ (s.c | s.bk), s.ap);
    }

    @Test
    public void transformFoldsRAndEndsWithBA() throws Exception {
        CipherState s = words(3);
        // R is folded with aS = bL ^ (k & (aS ^ bk)), where bk = bW ^ ((aQ ^ (c | bk)) | I).
        long bk = s.bW ^ ((s.aQ ^ (s.c | s.bk)) | s.I);
        long r = s.R ^ s.bL ^ (s.k & (s.aS ^ bk));
        BlockTransform transform = new BitsliceTransform(s);
        transform.processBlock(input, output);

        assertEquals(r, s.R);
        assertEquals((s.B | s.J) ^ s.aT, s.bV);
        assertEquals(s.bV | s.af, s.bA);
        assertEquals(s.af & ~(s.J & ~s.B), s.n);
    }
}
