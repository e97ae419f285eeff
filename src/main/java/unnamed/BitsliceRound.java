/*
 * Runs a fixed, branch-free Boolean circuit over the numbered word fields of a shared CipherState
 * each time the transform is invoked. The class keeps only a reference to that state. Every call
 * reads the current field values, combines them with XOR, AND, OR and AND-NOT, and writes the
 * results back into the same fields, so successive calls keep changing one state object. Because
 * only bitwise operators appear, each bit position of a word is computed independently of its
 * neighbours, which is the property bitslicing relies on. Many fields double as scratch registers
 * and are overwritten once their earlier value has been used, so the order of the assignments is
 * part of the logic.
 */
package unnamed;

/**
 * Adapts the shared CipherState to the BlockTransform interface and owns no data of its own. Two
 * instances built on the same state object therefore change the same fields, and the effect of a
 * call depends on every earlier call that touched that state.
 */
final class BitsliceRound implements BlockTransform {
    /**
     * Fixed at construction: the reference never changes, but the referenced object's fields are
     * rewritten on every processBlock call.
     */
    private final CipherState state;

    /**
     * Stores the given reference without copying it or checking it for null. With a null state,
     * construction succeeds and the first processBlock call throws NullPointerException when it
     * reads state.w01.
     */
    BitsliceRound(final CipherState state) {
        this.state = state;
    }

    // Mixes the bitsliced state words in place; the byte buffers are not read or written.
    @Override
    public final void processBlock(final byte[] input, final byte[] output) {
        // w01 first absorbs w02 and w03 so that w04 receives the XOR of all three. w01 is
        // reassigned a few steps later, so w04 is the only place this sum survives. Example with
        // bits w01=1, w02=1, w03=0: w01 becomes 0 and w04 keeps its bit.
        state.w01 ^= state.w02;
        state.w01 ^= state.w03;
        state.w04 ^= state.w01;
        // w05 must read w06 in the next step, before w06 is replaced by w07 ^ w08. Swapping these
        // steps would mix the new w06 into w05 instead of the incoming one.
        state.w05 &= state.w03;
        state.w05 ^= state.w06;
        state.w06 = state.w07 ^ state.w08;
        state.w01 = state.w06 ^ state.w09;
        // (w09 | w06) ^ w06 equals w09 & ~w06, because bits set in w06 cancel. Trace: w09=1,w06=0
        // gives 1; w09=1,w06=1 gives 0; w09=0 gives 0. At this point w06 already holds w07 ^ w08.
        state.w02 = state.w09 | state.w06;
        state.w02 ^= state.w06;
        state.w10 ^= state.w02;
        // The OR is rebuilt because w02 was just overwritten with the cleared form. This second
        // copy is masked by w13, mixed with w11 and folded into w12.
        state.w02 = state.w09 | state.w06;
        state.w02 &= ~state.w13;
        state.w02 ^= state.w11;
        state.w12 ^= state.w02;
        // The chain that ends by XORing in w10 sees the w10 that has already absorbed the earlier
        // w09 & ~w06 term. Moving that update below this chain would change w02.
        state.w02 = state.w07 & ~state.w09;
        state.w02 ^= state.w08;
        state.w02 |= state.w13;
        state.w02 ^= state.w18;
        state.w02 |= state.w17;
        state.w02 ^= state.w10;
        // w10 is reused as a scratch register now that its previous value has gone into w02. In
        // the masked step that follows, a bit is 1 only where w13 is 1 and this temporary is 0.
        state.w10 = state.w07 ^ state.w14;
        state.w10 &= state.w03;
        state.w10 ^= state.w15;
        state.w10 = state.w13 & ~state.w10;
        state.w10 = state.w05 ^ state.w10;
        // w19 absorbs w10 and immediately passes it on to w20. w19 is then overwritten with w20 &
        // ~w21, so the XOR reaches later steps only through w20 and the new w19. w10 then becomes
        // w21 | w20.
        state.w19 ^= state.w10;
        state.w20 ^= state.w19;
        state.w19 = state.w20 & ~state.w21;
        state.w10 = state.w21 | state.w20;
        // w15 = w08 & w07 is a shared term that feeds w18, w22 and w28 below. Further down, w15 is
        // rewritten as w08 & ~w15, which with this value equals w08 & ~w07, because w15 is not
        // reassigned in between.
        state.w15 = state.w08 & state.w07;
        state.w18 = state.w15 & state.w13;
        state.w18 ^= state.w16;
        state.w18 &= ~state.w17;
        state.w22 ^= state.w15;
        state.w23 ^= state.w22;
        state.w23 |= state.w17;

        // w22 is rebuilt from scratch now that its old value has gone into w23. The w06 used here
        // is w07 ^ w08 and the w01 is w06 ^ w09, not the incoming words.
        state.w22 = state.w15 & ~state.w09;
        state.w22 = state.w06 ^ state.w22;
        state.w22 = state.w13 | state.w22;
        state.w22 = state.w01 ^ state.w22;
        state.w24 = state.w22 ^ state.w24;
        state.w24 |= state.w25;
        state.w24 = state.w26 ^ state.w24;
        // w27 takes the XOR first, so the masks w21 & ~w27 and w20 & ~w27 written into w24 and w26
        // see the updated w27. Both w24 and w26 were read just before being overwritten.
        state.w27 ^= state.w24;
        state.w24 = state.w21 & ~state.w27;
        state.w26 = state.w20 & ~state.w27;
        state.w22 = state.w09 | state.w15;
        state.w22 = state.w28 ^ state.w22;
        // (w15 & ~w09) ^ w15 reduces to w15 & w09. Trace: w15=1,w09=1 gives 0 ^ 1 = 1; w15=1,w09=0
        // gives 1 ^ 1 = 0; w15=0 gives 0.
        state.w28 = state.w15 & ~state.w09;
        state.w28 ^= state.w15;
        state.w06 = state.w28 & ~state.w13;
        state.w06 = state.w29 ^ state.w06;
        state.w18 ^= state.w06;
        state.w18 |= state.w25;
        state.w18 ^= state.w02;
        state.w30 ^= state.w18;
        // After w30 absorbs w18, a group of words is built mostly from w30, w31, w32 and w34. w18
        // starts the group as w31 & w30, and w02 as ((w31 & ~w30) & w32) ^ w30.
        state.w18 = state.w31 & state.w30;
        state.w02 = state.w31 & ~state.w30;
        state.w02 &= state.w32;
        state.w02 = state.w30 ^ state.w02;
        state.w33 ^= state.w30;
        state.w06 = state.w30 & ~state.w34;
        // w29 and w06 receive the same value, w31 & w06. w29 keeps this copy for a later OR with
        // w56, while w06 continues through further XOR and masking steps.
        state.w29 = state.w31 & state.w06;
        state.w06 = state.w31 & state.w06;
        state.w06 = state.w30 ^ state.w06;
        state.w35 ^= state.w06;
        state.w06 &= ~state.w32;
        state.w06 = state.w30 ^ state.w06;
        state.w16 = state.w34 & ~state.w30;
        state.w11 = state.w31 & state.w16;
        state.w11 ^= state.w16;
        state.w11 &= ~state.w32;
        state.w16 = state.w31 & state.w16;
        state.w16 = state.w32 & ~state.w16;
        state.w16 = state.w33 ^ state.w16;
        // w33, updated by the XOR with w30 above, has already been read into w16 before this step
        // replaces it with w34 | w30. From here, w37 works out to w34 & ~w30 before the w31 mask
        // is applied.
        state.w33 = state.w34 | state.w30;
        state.w36 = state.w31 & ~state.w33;
        state.w18 = state.w33 ^ state.w18;
        state.w18 = state.w32 & ~state.w18;
        state.w37 = state.w33 & ~state.w30;
        state.w37 = state.w31 & ~state.w37;
        state.w37 = state.w33 ^ state.w37;
        // w33 now becomes w34 & w30, so w39 = w30 & ~w33 equals w30 & ~w34. Example: with w34=0
        // and w30=1, w33 is 0 and w39 is 1.
        state.w33 = state.w34 & state.w30;
        state.w38 = state.w33 ^ state.w31;
        state.w38 = state.w32 | state.w38;
        state.w39 = state.w30 & ~state.w33;
        state.w40 = state.w31 & ~state.w39;
        state.w41 = state.w40 & state.w32;
        state.w40 = state.w32 | state.w40;
        state.w40 = state.w42 ^ state.w40;
        state.w39 = state.w31 & ~state.w39;
        state.w39 = state.w33 ^ state.w39;
        state.w38 ^= state.w39;
        state.w43 = state.w33 ^ state.w43;
        state.w43 &= state.w32;
        state.w43 = state.w42 ^ state.w43;
        // w42 is overwritten with w34 ^ w30 only after its previous value has fed w40 and w43.
        // Placing this step earlier would change both.
        state.w42 = state.w34 ^ state.w30;
        state.w44 = state.w31 & ~state.w42;
        state.w44 = state.w33 ^ state.w44;
        state.w18 ^= state.w44;
        state.w42 ^= state.w31;
        state.w41 ^= state.w42;
        state.w45 = state.w28 ^ state.w45;
        state.w45 = state.w17 | state.w45;
        state.w45 = state.w46 ^ state.w45;
        state.w45 = state.w45 & ~state.w25;
        state.w45 = state.w12 ^ state.w45;
        state.w47 = state.w45 ^ state.w47;
        // Combined with the earlier w15 = w08 & w07, this gives w08 & ~w07. Trace: w08=1,w07=1
        // gives 1 & ~1 = 0; w08=1,w07=0 gives 1.
        state.w15 = state.w08 & ~state.w15;
        state.w15 = state.w09 | state.w15;
        state.w15 = state.w48 ^ state.w15;
        state.w48 = state.w13 & ~state.w15;
        state.w48 = state.w01 ^ state.w48;
        state.w49 = state.w48 ^ state.w49;
        state.w15 = state.w15 & ~state.w13;
        state.w15 = state.w22 ^ state.w15;
        state.w23 = state.w15 ^ state.w23;
        state.w23 = state.w23 & ~state.w25;
        state.w23 = state.w49 ^ state.w23;
        state.w50 = state.w23 ^ state.w50;
        state.w23 = state.w50 & ~state.w51;
        // Several words start from identical values: w49, w48 and w45 take w50 & w51; w15 and w22
        // take w49 & ~w52; w23 and w12 take w50 & ~w51. Each copy is later combined with different
        // terms (w15 with w12, w22 with w95, w48 with w97), so the copies diverge.
        state.w49 = state.w50 & state.w51;
        state.w15 = state.w49 & ~state.w52;
        state.w22 = state.w49 & ~state.w52;
        state.w48 = state.w50 & state.w51;
        // (w50 & ~w51) ^ w51 equals w50 | w51. Trace: w50=1,w51=0 gives 1 ^ 0 = 1; w50=0,w51=1
        // gives 0 ^ 1 = 1; both 1 gives 0 ^ 1 = 1; both 0 gives 0.
        state.w01 = state.w50 & ~state.w51;
        state.w01 = state.w51 ^ state.w01;
        state.w45 = state.w50 & state.w51;
        state.w12 = state.w50 & ~state.w51;
        // w46 = w53 & ~w07 is used twice: it is folded into w54 here and later into w68. Only
        // after that is w46 reused for a different value built from w14, w07 and w03.
        state.w46 = state.w53 & ~state.w07;
        state.w54 = state.w46 ^ state.w54;
        state.w54 = state.w54 & ~state.w13;
        state.w54 = state.w05 ^ state.w54;
        state.w55 = state.w54 ^ state.w55;
        state.w56 = state.w55 ^ state.w56;
        // From here w56 acts as a mask. In steps of the form (w56 | x) ^ y, bits where w56 is 1
        // yield ~y and bits where w56 is 0 yield x ^ y. Steps of the form (x & ~w56) ^ y yield y
        // where w56 is 1 and x ^ y where it is 0.
        state.w29 = state.w56 | state.w29;
        state.w29 = state.w02 ^ state.w29;
        state.w37 = state.w56 | state.w37;
        state.w37 = state.w39 ^ state.w37;
        state.w11 = state.w56 | state.w11;
        state.w11 = state.w38 ^ state.w11;
        state.w57 = state.w56 ^ state.w57;
        // w38 is replaced with w58 | w56 only after its earlier value has gone into w11, and w39
        // only after it has fed w37. The new w39 equals w58 & ~w56.
        state.w38 = state.w58 | state.w56;
        state.w39 = state.w38 & ~state.w56;
        state.w02 = state.w59 & ~state.w39;
        state.w02 = state.w58 ^ state.w02;
        state.w55 = state.w59 & ~state.w38;
        state.w55 = state.w38 ^ state.w55;
        state.w54 = state.w59 & ~state.w38;
        // w05 = w58 & w56 is fanned out through w59: w28, w42 and w44 all start from w59 & w05,
        // and each is then adjusted differently, or not at all in the case of w42.
        state.w05 = state.w58 & state.w56;
        state.w28 = state.w59 & state.w05;
        state.w28 = state.w58 ^ state.w28;
        state.w42 = state.w59 & state.w05;
        state.w44 = state.w59 & state.w05;
        state.w44 = state.w56 ^ state.w44;
        state.w60 = state.w58 & ~state.w56;
        state.w54 = state.w60 ^ state.w54;
        state.w61 = state.w59 & state.w60;
        state.w62 = state.w60 ^ state.w59;
        state.w63 = state.w59 & state.w60;
        state.w63 = state.w56 ^ state.w63;
        state.w64 = state.w59 & state.w60;
        state.w65 = state.w59 & state.w60;
        state.w65 = state.w05 ^ state.w65;
        // This overwrite must follow every read of w60 = w58 & ~w56 above: w54, w61, w62, w63, w64
        // and w65 all use the value as it was before this narrowing to w59 & w60.
        state.w60 = state.w59 & state.w60;
        state.w33 = state.w33 & ~state.w56;
        state.w33 = state.w36 ^ state.w33;
        state.w36 = state.w59 & state.w56;
        state.w36 = state.w05 ^ state.w36;
        state.w66 = state.w56 & ~state.w58;
        state.w61 = state.w66 ^ state.w61;
        state.w66 = state.w59 & state.w66;
        state.w18 = state.w56 | state.w18;
        state.w18 = state.w16 ^ state.w18;
        state.w16 = state.w59 & state.w56;
        state.w16 = state.w58 ^ state.w16;
        state.w35 = state.w35 & ~state.w56;
        state.w35 = state.w43 ^ state.w35;
        state.w40 = state.w40 & ~state.w56;
        state.w40 = state.w41 ^ state.w40;
        // w41 = w58 ^ w56 is a temporary. It feeds w43, w66 and w64 before being overwritten with
        // (w59 & ~w41) ^ w58.
        state.w41 = state.w58 ^ state.w56;
        state.w43 = state.w59 & ~state.w41;
        state.w66 = state.w41 ^ state.w66;
        state.w64 = state.w41 ^ state.w64;
        state.w41 = state.w59 & ~state.w41;
        state.w41 = state.w58 ^ state.w41;
        state.w06 = state.w06 & ~state.w56;
        state.w06 = state.w67 ^ state.w06;
        // w68 starts a chain from w46 = w53 & ~w07 that runs through w69 and w70 into w73. The w71
        // & ~w70 step keeps a bit only where w71 is 1 and the chain is 0.
        state.w68 = state.w46 ^ state.w68;
        state.w69 = state.w68 ^ state.w69;
        state.w70 = state.w69 ^ state.w70;
        state.w70 = state.w71 & ~state.w70;
        state.w70 = state.w72 ^ state.w70;
        state.w73 = state.w70 ^ state.w73;
        // With w73 updated, w70 and w72 both take w52 & ~w73, and w69 and w68 both take w73 | w52.
        // These duplicate starting values diverge later, when each is XORed with a different term
        // such as w108, w151 or w10.
        state.w70 = state.w52 & ~state.w73;
        state.w72 = state.w52 & ~state.w73;
        state.w69 = state.w73 | state.w52;
        state.w68 = state.w73 | state.w52;
        // (w14 | w07) ^ w07 equals w14 & ~w07. That value is then masked by w03 and mixed with w74
        // before reaching w75 and w76.
        state.w46 = state.w14 | state.w07;
        state.w46 = state.w07 ^ state.w46;
        state.w46 = state.w46 & state.w03;
        state.w46 = state.w74 ^ state.w46;
        state.w75 = state.w46 ^ state.w75;
        state.w75 = state.w71 & ~state.w75;
        state.w75 = state.w04 ^ state.w75;
        state.w76 = state.w75 ^ state.w76;
        // w77 & ~w78 reads w78 well before w78 receives its new value in the w150 steps below, so
        // this chain into w80 and w83 uses the incoming w78.
        state.w77 = state.w77 & ~state.w78;
        state.w77 = state.w79 ^ state.w77;
        state.w80 = state.w77 ^ state.w80;
        state.w80 = state.w81 | state.w80;
        state.w80 = state.w82 ^ state.w80;
        state.w83 = state.w80 ^ state.w83;
        // w83 acts as a selector for the pairs that follow: x = (w83 & x) ^ y yields y where w83
        // is 0 and x ^ y where it is 1. For example, w83=0 makes w84 equal to w85 before the OR
        // with w86. w85 is read here before its own update two steps later.
        state.w84 = state.w83 & state.w84;
        state.w84 = state.w85 ^ state.w84;
        state.w84 = state.w84 | state.w86;
        state.w85 = state.w83 & state.w87;
        state.w85 = state.w88 ^ state.w85;
        state.w85 = state.w89 | state.w85;
        state.w90 = state.w83 & state.w90;
        state.w90 = state.w91 ^ state.w90;
        // The complemented form (w83 & ~x) ^ y selects in the same way but uses ~x. Where w83 is 1
        // and w92 is 0, w92 becomes 1 ^ w93, that is ~w93; where w83 is 0 it becomes w93.
        state.w92 = state.w83 & ~state.w92;
        state.w92 = state.w93 ^ state.w92;
        state.w94 = state.w83 & state.w94;
        state.w94 = state.w95 ^ state.w94;
        state.w94 = state.w94 | state.w86;
        state.w95 = state.w83 & ~state.w96;
        state.w95 = state.w97 ^ state.w95;
        state.w85 = state.w95 ^ state.w85;
        state.w87 = state.w83 & state.w87;
        state.w87 = state.w98 ^ state.w87;
        state.w87 = state.w89 | state.w87;
        state.w99 = state.w83 & state.w99;
        state.w99 = state.w100 ^ state.w99;
        state.w99 = state.w99 & ~state.w86;
        state.w101 = state.w83 & ~state.w101;
        state.w101 = state.w102 ^ state.w101;
        state.w84 = state.w101 ^ state.w84;
        state.w103 = state.w84 ^ state.w103;
        // After w103 absorbs w84, w84 itself is recycled as w51 & w103 and combined with w50, w51
        // and w52 to build w45, w101, w102, w100 and w98. w101 first reduces to w51 & ~w103,
        // because w84 holds w51 & w103.
        state.w84 = state.w51 & state.w103;
        state.w45 = state.w84 ^ state.w45;
        state.w45 = state.w52 | state.w45;
        state.w101 = state.w51 & ~state.w84;
        state.w101 = state.w50 & ~state.w101;
        state.w101 = state.w84 ^ state.w101;
        state.w102 = state.w50 & state.w84;
        state.w100 = state.w50 & state.w103;
        state.w98 = state.w100 & ~state.w52;
        state.w98 = state.w01 ^ state.w98;
        state.w100 = state.w52 | state.w100;
        state.w95 = state.w51 & ~state.w103;
        state.w95 = state.w95 ^ state.w50;
        state.w22 = state.w95 ^ state.w22;
        state.w22 = state.w22 & ~state.w58;
        state.w97 = state.w103 & ~state.w51;
        state.w93 = state.w50 & state.w97;
        state.w93 = state.w84 ^ state.w93;
        state.w93 = state.w52 | state.w93;
        state.w93 = state.w101 ^ state.w93;
        state.w48 = state.w97 ^ state.w48;
        state.w101 = state.w48 & ~state.w52;
        state.w101 = state.w23 ^ state.w101;
        state.w101 = state.w101 & ~state.w58;
        state.w101 = state.w98 ^ state.w101;
        state.w48 = state.w52 & ~state.w48;
        state.w48 = state.w23 ^ state.w48;
        state.w48 = state.w58 | state.w48;
        state.w98 = state.w97 & ~state.w58;
        state.w97 = state.w97 | state.w52;
        // w84 is recycled again as w103 | w51. w91 then equals w103 & ~w51, the same value that
        // w97 received a few steps earlier from the other order of operands.
        state.w84 = state.w103 | state.w51;
        state.w91 = state.w84 ^ state.w50;
        state.w45 = state.w91 ^ state.w45;
        state.w91 = state.w84 & ~state.w51;
        state.w12 = state.w91 ^ state.w12;
        state.w88 = state.w12 | state.w52;
        state.w88 = state.w49 ^ state.w88;
        state.w88 = state.w88 & ~state.w58;
        state.w12 = state.w12 | state.w52;
        state.w12 = state.w95 ^ state.w12;
        state.w48 = state.w12 ^ state.w48;
        state.w12 = state.w50 & ~state.w84;
        state.w12 = state.w84 ^ state.w12;
        state.w12 = state.w52 & ~state.w12;
        state.w12 = state.w01 ^ state.w12;
        state.w98 = state.w12 ^ state.w98;
        // w12 = w103 ^ w51 is shared by w01, w100, w15 and w102. Each of them uses it before w12
        // is next overwritten.
        state.w12 = state.w103 ^ state.w51;
        state.w01 = state.w50 & state.w12;
        state.w01 = state.w91 ^ state.w01;
        state.w97 = state.w01 ^ state.w97;
        state.w97 = state.w97 & ~state.w58;
        state.w97 = state.w93 ^ state.w97;
        state.w100 = state.w12 ^ state.w100;
        state.w22 = state.w100 ^ state.w22;
        state.w15 = state.w12 ^ state.w15;
        state.w15 = state.w58 | state.w15;
        state.w15 = state.w45 ^ state.w15;
        state.w102 = state.w12 ^ state.w102;
        state.w102 = state.w52 & state.w102;
        state.w102 = state.w23 ^ state.w102;
        state.w88 = state.w102 ^ state.w88;
        // More selector steps on w83 (for w104, w96, w107 and w112) come after the w103 group. The
        // words they read, such as w105, w106, w108 and w113, still hold their earlier values
        // here.
        state.w104 = state.w83 & state.w104;
        state.w104 = state.w105 ^ state.w104;
        state.w87 = state.w104 ^ state.w87;
        state.w96 = state.w83 & ~state.w96;
        state.w96 = state.w106 ^ state.w96;
        state.w96 = state.w96 | state.w89;
        state.w107 = state.w83 & ~state.w107;
        state.w107 = state.w108 ^ state.w107;
        state.w107 = state.w107 & ~state.w86;
        state.w107 = state.w92 ^ state.w107;
        state.w109 = state.w107 ^ state.w109;
        // w109 now selects: x = (w109 & ~x) ^ y gives y where w109 is 0 and ~x ^ y where it is 1.
        // The results go into w110, w71, w111 and w08, which are then used as inputs below.
        state.w33 = state.w109 & ~state.w33;
        state.w33 = state.w40 ^ state.w33;
        state.w110 = state.w33 ^ state.w110;
        state.w29 = state.w29 & state.w109;
        state.w29 = state.w06 ^ state.w29;
        state.w71 = state.w29 ^ state.w71;
        state.w37 = state.w109 & ~state.w37;
        state.w37 = state.w18 ^ state.w37;
        state.w111 = state.w37 ^ state.w111;
        state.w35 = state.w109 & ~state.w35;
        state.w35 = state.w11 ^ state.w35;
        state.w08 = state.w35 ^ state.w08;
        state.w112 = state.w83 & ~state.w112;
        state.w112 = state.w113 ^ state.w112;
        state.w96 = state.w112 ^ state.w96;
        state.w112 = state.w114 & state.w96;
        state.w112 = state.w87 ^ state.w112;
        state.w115 = state.w112 ^ state.w115;
        // w115 selects through the x & ~w115, w115 | x and w115 & ~x forms, while w34 and w116
        // mask the results. Words such as w65, w41, w02 and w63 still carry the w59-based values
        // built above.
        state.w112 = state.w65 & ~state.w115;
        state.w112 = state.w41 ^ state.w112;
        state.w112 = state.w34 & ~state.w112;
        state.w41 = state.w02 & ~state.w115;
        state.w41 = state.w44 ^ state.w41;
        state.w38 = state.w38 & ~state.w115;
        state.w38 = state.w28 ^ state.w38;
        state.w38 = state.w34 & ~state.w38;
        state.w63 = state.w63 & ~state.w115;
        state.w63 = state.w02 ^ state.w63;
        state.w28 = state.w115 & ~state.w61;
        state.w28 = state.w05 ^ state.w28;
        state.w55 = state.w55 & ~state.w115;
        state.w55 = state.w56 ^ state.w55;
        state.w38 = state.w55 ^ state.w38;
        state.w38 = state.w116 | state.w38;
        state.w55 = state.w02 & ~state.w115;
        state.w55 = state.w65 ^ state.w55;
        state.w55 = state.w34 & state.w55;
        state.w16 = state.w115 | state.w16;
        state.w16 = state.w62 ^ state.w16;
        state.w55 = state.w16 ^ state.w55;
        state.w38 = state.w55 ^ state.w38;
        state.w117 = state.w38 ^ state.w117;
        state.w88 = state.w88 & ~state.w115;
        state.w88 = state.w48 ^ state.w88;
        state.w25 = state.w88 ^ state.w25;
        // With w25 and w08 both freshly updated, this group stores their basic two-input
        // combinations: w88 = w25 | w08, w38 = w25 & ~w08, w55 = w08 & w25, w16 = w08 & ~w25, w62
        // = w25 & ~w08, w44 = w25 ^ w08 and w113 = w08 & ~w25. Example with w25=1 and w08=0:
        // w88=1, w38=1, w55=0, w16=0, w62=1, w44=1, w113=0.
        state.w88 = state.w25 | state.w08;
        state.w38 = state.w88 & ~state.w08;
        state.w55 = state.w08 & state.w25;
        state.w16 = state.w08 & ~state.w55;
        state.w62 = state.w25 & ~state.w08;
        state.w44 = state.w25 ^ state.w08;
        state.w113 = state.w08 & ~state.w25;
        state.w64 = state.w64 & ~state.w115;
        state.w64 = state.w39 ^ state.w64;
        state.w39 = state.w115 | state.w66;
        state.w39 = state.w54 ^ state.w39;
        state.w39 = state.w34 & ~state.w39;
        state.w39 = state.w63 ^ state.w39;
        state.w101 = state.w115 | state.w101;
        state.w101 = state.w22 ^ state.w101;
        state.w101 = state.w101 ^ state.w89;
        state.w22 = state.w115 & ~state.w58;
        state.w22 = state.w65 ^ state.w22;
        state.w22 = state.w34 & state.w22;
        state.w22 = state.w28 ^ state.w22;
        state.w22 = state.w116 | state.w22;
        state.w22 = state.w39 ^ state.w22;
        state.w53 = state.w22 ^ state.w53;
        state.w42 = state.w42 & ~state.w115;
        state.w42 = state.w60 ^ state.w42;
        state.w42 = state.w34 & ~state.w42;
        state.w42 = state.w41 ^ state.w42;
        state.w36 = state.w115 | state.w36;
        state.w36 = state.w61 ^ state.w36;
        state.w112 = state.w36 ^ state.w112;
        state.w97 = state.w115 & ~state.w97;
        state.w97 = state.w48 ^ state.w97;
        state.w118 = state.w97 ^ state.w118;
        state.w97 = state.w58 & ~state.w115;
        state.w97 = state.w57 ^ state.w97;
        state.w97 = state.w34 & ~state.w97;
        state.w98 = state.w98 & ~state.w115;
        state.w98 = state.w15 ^ state.w98;
        state.w119 = state.w98 ^ state.w119;
        // w98, w15, w48, w61 and w41 all become w71 & w119, and w57 and w36 become w71 & ~w119.
        // The XOR with w119 then turns w36 into w71 | w119. w98 and w15 were read into w119 just
        // before these overwrites.
        state.w98 = state.w71 & state.w119;
        state.w15 = state.w71 & state.w119;
        state.w57 = state.w71 & ~state.w119;
        state.w48 = state.w71 & state.w119;
        state.w36 = state.w71 & ~state.w119;
        state.w36 = state.w119 ^ state.w36;
        state.w61 = state.w71 & state.w119;
        state.w41 = state.w71 & state.w119;
        // w02 and w97 combine here and reach w86, so w97 is then rebuilt as w86 ^ w25 from the
        // updated w86.
        state.w02 = state.w115 | state.w02;
        state.w02 = state.w43 ^ state.w02;
        state.w97 = state.w02 ^ state.w97;
        state.w97 = state.w97 & ~state.w116;
        state.w97 = state.w42 ^ state.w97;
        state.w86 = state.w97 ^ state.w86;
        state.w97 = state.w86 ^ state.w25;
        state.w05 = state.w115 | state.w05;
        state.w05 = state.w66 ^ state.w05;
        state.w05 = state.w34 & ~state.w05;
        state.w05 = state.w64 ^ state.w05;
        state.w05 = state.w116 | state.w05;
        state.w05 = state.w112 ^ state.w05;
        // w05 ends with an XOR by w114 after the w116 OR. This final w05 is what the w158 group
        // near the end uses as a mask.
        state.w05 = state.w05 ^ state.w114;
        state.w96 = state.w96 | state.w114;
        state.w96 = state.w87 ^ state.w96;
        state.w120 = state.w96 ^ state.w120;
        // A new group driven by w120, w121, w122 and w123 begins, and w31 and w30 mask its
        // outputs. w122 & ~(w121 | w120), XORed with w120, gives w96. w112 = w120 & ~w87 equals
        // w120 & w121, because w87 = w120 & ~w121.
        state.w96 = state.w121 | state.w120;
        state.w96 = state.w122 & ~state.w96;
        state.w96 = state.w120 ^ state.w96;
        state.w87 = state.w120 & ~state.w121;
        state.w112 = state.w120 & ~state.w87;
        state.w64 = state.w123 | state.w112;
        state.w66 = state.w122 & state.w87;
        state.w66 = state.w87 ^ state.w66;
        state.w124 = state.w87 ^ state.w124;
        state.w124 = state.w124 & ~state.w123;
        state.w124 = state.w125 ^ state.w124;
        state.w124 = state.w31 & state.w124;
        state.w42 = state.w122 & state.w87;
        state.w126 = state.w87 ^ state.w126;
        state.w124 = state.w126 ^ state.w124;
        state.w124 = state.w124 & ~state.w30;
        state.w126 = state.w122 & ~state.w120;
        state.w127 = state.w120 ^ state.w127;
        state.w127 = state.w127 & ~state.w123;
        state.w127 = state.w120 ^ state.w127;
        state.w127 = state.w31 & state.w127;
        state.w127 = state.w96 ^ state.w127;
        state.w127 = state.w30 | state.w127;
        state.w96 = state.w120 & ~state.w123;
        state.w96 = state.w66 ^ state.w96;
        state.w96 = state.w31 & state.w96;
        state.w96 = state.w128 ^ state.w96;
        state.w96 = state.w30 | state.w96;
        // w128 first holds w121 & ~w120 and serves w02, w42 and w43. After that it is folded with
        // w122, w121 and w123 into a value masked by w31.
        state.w128 = state.w121 & ~state.w120;
        state.w02 = state.w122 & ~state.w128;
        state.w02 = state.w120 ^ state.w02;
        state.w02 = state.w123 | state.w02;
        state.w02 = state.w42 ^ state.w02;
        state.w02 = state.w31 & state.w02;
        state.w42 = state.w122 & ~state.w128;
        state.w42 = state.w42 & ~state.w123;
        state.w43 = state.w128 & ~state.w123;
        state.w128 = state.w122 & state.w128;
        state.w128 = state.w121 ^ state.w128;
        state.w128 = state.w128 & state.w123;
        state.w128 = state.w31 & ~state.w128;
        state.w60 = state.w121 & state.w120;
        state.w22 = state.w122 & state.w60;
        state.w22 = state.w120 ^ state.w22;
        state.w22 = state.w22 & ~state.w123;
        state.w22 = state.w66 ^ state.w22;
        state.w22 = state.w31 & ~state.w22;
        state.w60 = state.w60 ^ state.w122;
        state.w60 = state.w60 & state.w123;
        state.w60 = state.w125 ^ state.w60;
        state.w60 = state.w31 & state.w60;
        // w125 is overwritten with w121 ^ w120 only after its incoming value has been read into
        // w124 and w60.
        state.w125 = state.w121 ^ state.w120;
        state.w66 = state.w122 & ~state.w125;
        state.w66 = state.w112 ^ state.w66;
        state.w64 = state.w66 ^ state.w64;
        state.w60 = state.w64 ^ state.w60;
        state.w64 = state.w125 ^ state.w122;
        state.w66 = state.w64 ^ state.w123;
        state.w128 = state.w66 ^ state.w128;
        state.w127 = state.w128 ^ state.w127;
        // w129 absorbs w127 before w36 is masked with ~w129 and w127 is recycled as w129 & w71, so
        // both of those steps see the updated w129.
        state.w129 = state.w127 ^ state.w129;
        state.w36 = state.w36 & ~state.w129;
        state.w127 = state.w129 & state.w71;
        state.w126 = state.w125 ^ state.w126;
        state.w42 = state.w126 ^ state.w42;
        state.w22 = state.w42 ^ state.w22;
        state.w96 = state.w22 ^ state.w96;
        // Once w130 is final for this group, its combinations with w111 are stored: w96 is the
        // XOR, w22 the OR, w42 and w126 are w130 & ~w111, w128 is the AND, and w66 is w111 & ~w130
        // (via w111 & ~w128). These feed the w158 group near the end.
        state.w130 = state.w96 ^ state.w130;
        state.w96 = state.w130 ^ state.w111;
        state.w22 = state.w130 | state.w111;
        state.w42 = state.w22 & ~state.w111;
        state.w126 = state.w130 & ~state.w111;
        state.w128 = state.w111 & state.w130;
        state.w66 = state.w111 & ~state.w128;
        state.w112 = state.w122 & state.w125;
        state.w112 = state.w87 ^ state.w112;
        state.w43 = state.w112 ^ state.w43;
        state.w112 = state.w31 & state.w43;
        state.w112 = state.w43 ^ state.w112;
        state.w112 = state.w30 | state.w112;
        state.w112 = state.w60 ^ state.w112;
        state.w131 = state.w112 ^ state.w131;
        state.w97 = state.w97 & ~state.w131;
        state.w112 = state.w122 & ~state.w125;
        state.w112 = state.w125 ^ state.w112;
        state.w112 = state.w123 | state.w112;
        state.w112 = state.w64 ^ state.w112;
        state.w02 = state.w112 ^ state.w02;
        state.w124 = state.w02 ^ state.w124;
        // w14 receives the result of the w120 group. w14 was read earlier as an input, into w10
        // and w46, so those steps saw its incoming value.
        state.w14 = state.w124 ^ state.w14;
        state.w132 = state.w83 & ~state.w132;
        state.w132 = state.w133 ^ state.w132;
        state.w99 = state.w132 ^ state.w99;
        state.w134 = state.w99 ^ state.w134;
        state.w135 = state.w134 | state.w135;
        state.w135 = state.w136 ^ state.w135;
        state.w135 = state.w76 & ~state.w135;
        // w136 = w20 & w134 makes w99 = w134 & ~w20. Trace: w134=1,w20=1 gives w136=1 and w99=0;
        // w134=1,w20=0 gives w99=1.
        state.w136 = state.w20 & state.w134;
        state.w99 = state.w134 & ~state.w136;
        state.w132 = state.w21 | state.w99;
        state.w132 = state.w136 ^ state.w132;
        state.w133 = state.w27 | state.w132;
        state.w124 = state.w27 | state.w99;
        state.w10 = state.w99 ^ state.w10;
        state.w99 = state.w99 ^ state.w21;
        state.w02 = state.w21 | state.w136;
        state.w02 = state.w134 ^ state.w02;
        state.w19 = state.w136 ^ state.w19;
        state.w19 = state.w27 | state.w19;
        state.w19 = state.w02 ^ state.w19;
        // (w21 | w136) ^ w136 equals w21 & ~w136. The OR is recomputed here, although w21 | w136
        // was just used for w02, because that earlier w02 has already gone into w19.
        state.w02 = state.w21 | state.w136;
        state.w02 = state.w136 ^ state.w02;
        state.w02 = state.w27 | state.w02;
        state.w112 = state.w21 | state.w136;
        // w137 is read here before it is overwritten as w137 & ~w134 a few steps later. w138 and
        // w140 are likewise read before their own rewrites.
        state.w64 = state.w137 & state.w134;
        state.w64 = state.w138 ^ state.w64;
        state.w64 = state.w76 & ~state.w64;
        state.w125 = state.w134 & ~state.w21;
        state.w60 = state.w27 | state.w125;
        state.w60 = state.w99 ^ state.w60;
        state.w137 = state.w137 & ~state.w134;
        state.w137 = state.w139 ^ state.w137;
        state.w135 = state.w137 ^ state.w135;
        state.w138 = state.w134 | state.w138;
        state.w138 = state.w140 ^ state.w138;
        state.w140 = state.w20 & ~state.w134;
        state.w141 = state.w134 | state.w141;
        state.w141 = state.w142 ^ state.w141;
        state.w64 = state.w141 ^ state.w64;
        state.w143 = state.w143 & state.w134;
        state.w143 = state.w139 ^ state.w143;
        // w139 = w20 ^ w134 replaces the incoming w139 only after that value has fed w137 and
        // w143.
        state.w139 = state.w20 ^ state.w134;
        state.w112 = state.w139 ^ state.w112;
        state.w112 = state.w112 & ~state.w27;
        state.w141 = state.w139 & ~state.w21;
        state.w137 = state.w21 | state.w139;
        state.w137 = state.w140 ^ state.w137;
        state.w26 = state.w137 ^ state.w26;
        state.w137 = state.w139 & ~state.w21;
        state.w137 = state.w20 ^ state.w137;
        state.w144 = state.w144 & ~state.w134;
        state.w144 = state.w142 ^ state.w144;
        state.w144 = state.w76 & state.w144;
        state.w144 = state.w138 ^ state.w144;
        state.w138 = state.w27 & ~state.w144;
        state.w138 = state.w135 ^ state.w138;
        state.w13 = state.w138 ^ state.w13;
        state.w144 = state.w144 & ~state.w27;
        state.w144 = state.w135 ^ state.w144;
        state.w145 = state.w144 ^ state.w145;
        // w144, w135 and w138 all start as w145 | w110. The XOR with w110 then turns w138 into
        // w145 & ~w110, and w142 holds w110 ^ w145.
        state.w144 = state.w145 | state.w110;
        state.w135 = state.w145 | state.w110;
        state.w138 = state.w145 | state.w110;
        state.w138 = state.w110 ^ state.w138;
        state.w142 = state.w110 ^ state.w145;
        state.w146 = state.w146 & ~state.w134;
        state.w146 = state.w147 ^ state.w146;
        state.w146 = state.w76 & state.w146;
        state.w146 = state.w143 ^ state.w146;
        state.w143 = state.w27 | state.w146;
        state.w143 = state.w64 ^ state.w143;
        state.w148 = state.w143 ^ state.w148;
        // With w148 updated, this group stores its combinations with w129 and w117: w143 = w129 &
        // ~w148, w147 = w129 & w148, w99 = w148 & ~w129, w43 = w129 | w148, w28 is the XOR and w65
        // the OR. Example with w148=1 and w129=0: w143=0, w147=0, w99=1, w43=1.
        state.w143 = state.w129 & ~state.w148;
        state.w147 = state.w129 & ~state.w143;
        state.w140 = state.w148 & state.w129;
        state.w99 = state.w148 & ~state.w129;
        state.w43 = state.w129 | state.w99;
        state.w87 = state.w99 & state.w117;
        state.w39 = state.w99 & state.w117;
        state.w28 = state.w148 ^ state.w129;
        state.w65 = state.w148 | state.w129;
        state.w63 = state.w117 & ~state.w65;
        state.w54 = state.w117 & ~state.w65;
        state.w35 = state.w65 & state.w117;
        state.w146 = state.w146 & state.w27;
        state.w146 = state.w64 ^ state.w146;
        state.w149 = state.w146 ^ state.w149;
        state.w146 = state.w134 & ~state.w21;
        state.w146 = state.w139 ^ state.w146;
        state.w02 = state.w146 ^ state.w02;
        state.w146 = state.w134 & ~state.w20;
        state.w64 = state.w146 & ~state.w21;
        state.w64 = state.w136 ^ state.w64;
        state.w11 = state.w146 & ~state.w21;
        state.w11 = state.w146 ^ state.w11;
        state.w112 = state.w11 ^ state.w112;
        state.w146 = state.w146 & ~state.w21;
        state.w146 = state.w139 ^ state.w146;
        state.w133 = state.w146 ^ state.w133;
        state.w146 = state.w134 & ~state.w21;
        state.w146 = state.w136 ^ state.w146;
        state.w146 = state.w146 & ~state.w27;
        // w136 is rebuilt as w134 | w20 now that its w20 & w134 value has been used. The later
        // w125 = (w21 | w136) ^ w136 then equals w21 & ~w136.
        state.w136 = state.w134 | state.w20;
        state.w146 = state.w136 ^ state.w146;
        state.w139 = state.w136 & ~state.w21;
        state.w139 = state.w136 ^ state.w139;
        state.w139 = state.w27 & state.w139;
        state.w139 = state.w125 ^ state.w139;
        state.w125 = state.w21 | state.w136;
        state.w125 = state.w136 ^ state.w125;
        state.w11 = state.w27 | state.w125;
        state.w11 = state.w132 ^ state.w11;
        state.w124 = state.w125 ^ state.w124;
        state.w132 = state.w125 & state.w27;
        state.w37 = state.w136 & ~state.w134;
        state.w24 = state.w37 ^ state.w24;
        state.w132 = state.w37 ^ state.w132;
        state.w37 = state.w27 | state.w37;
        state.w37 = state.w125 ^ state.w37;
        state.w141 = state.w136 ^ state.w141;
        state.w141 = state.w27 | state.w141;
        state.w141 = state.w10 ^ state.w141;
        // w150 is selected by w83 like the earlier pairs and then flows through w94 into w78. (w20
        // & ~w78) ^ w78 equals w20 | w78: where w78 is 1 it gives 1, and where w78 is 0 it gives
        // w20.
        state.w150 = state.w83 & ~state.w150;
        state.w150 = state.w151 ^ state.w150;
        state.w94 = state.w150 ^ state.w94;
        state.w78 = state.w94 ^ state.w78;
        state.w94 = state.w20 & ~state.w78;
        state.w94 = state.w78 ^ state.w94;
        state.w150 = state.w78 & ~state.w73;
        state.w151 = state.w78 ^ state.w73;
        state.w10 = state.w78 & ~state.w52;
        state.w136 = state.w10 & ~state.w73;
        state.w69 = state.w10 ^ state.w69;
        state.w69 = state.w51 & ~state.w69;
        state.w10 = state.w78 & ~state.w47;
        state.w125 = state.w73 | state.w78;
        // w18 = w52 & w78 is shared by w29, w136, w125, w06, w107 and w104, and only then is it
        // reused as w78 & ~w73.
        state.w18 = state.w52 & state.w78;
        state.w29 = state.w18 & ~state.w73;
        state.w136 = state.w18 ^ state.w136;
        state.w136 = state.w51 | state.w136;
        state.w125 = state.w18 ^ state.w125;
        state.w125 = state.w125 ^ state.w51;
        state.w06 = state.w78 & ~state.w18;
        state.w33 = state.w73 | state.w06;
        state.w40 = state.w33 & ~state.w51;
        state.w33 = state.w33 | state.w51;
        state.w150 = state.w06 ^ state.w150;
        state.w107 = state.w18 & ~state.w51;
        state.w92 = state.w78 & ~state.w51;
        state.w108 = state.w52 & ~state.w78;
        state.w104 = state.w108 & ~state.w73;
        state.w105 = state.w108 & ~state.w73;
        state.w105 = state.w78 ^ state.w105;
        state.w105 = state.w51 & state.w105;
        state.w105 = state.w06 ^ state.w105;
        state.w70 = state.w108 ^ state.w70;
        state.w70 = state.w70 & ~state.w51;
        state.w108 = state.w52 | state.w78;
        state.w104 = state.w108 ^ state.w104;
        state.w92 = state.w104 ^ state.w92;
        state.w104 = state.w73 | state.w108;
        state.w104 = state.w18 ^ state.w104;
        state.w104 = state.w104 | state.w51;
        state.w104 = state.w108 ^ state.w104;
        state.w108 = state.w73 | state.w108;
        state.w69 = state.w108 ^ state.w69;
        state.w107 = state.w108 ^ state.w107;
        state.w108 = state.w108 | state.w51;
        state.w18 = state.w78 & ~state.w73;
        state.w102 = state.w18 & ~state.w51;
        state.w102 = state.w151 ^ state.w102;
        state.w151 = state.w52 ^ state.w78;
        state.w23 = state.w73 | state.w151;
        state.w23 = state.w23 | state.w51;
        state.w12 = state.w73 | state.w151;
        state.w12 = state.w78 ^ state.w12;
        state.w23 = state.w12 ^ state.w23;
        state.w72 = state.w151 ^ state.w72;
        state.w108 = state.w72 ^ state.w108;
        state.w72 = state.w151 & ~state.w73;
        state.w72 = state.w51 & state.w72;
        state.w72 = state.w18 ^ state.w72;
        state.w68 = state.w151 ^ state.w68;
        state.w70 = state.w68 ^ state.w70;
        state.w29 = state.w151 ^ state.w29;
        state.w136 = state.w29 ^ state.w136;
        state.w151 = state.w151 ^ state.w73;
        state.w40 = state.w151 ^ state.w40;
        // Here the selector stands on the other side: w152 & ~w83 keeps the incoming w152 only
        // where w83 is 0. Where w83 is 1, w152 ends up equal to w106 alone.
        state.w152 = state.w152 & ~state.w83;
        state.w152 = state.w106 ^ state.w152;
        // w89 is overwritten here only after all its earlier uses as an OR, AND-NOT or XOR operand
        // for w85, w87, w96 and w101. Those steps saw the incoming w89.
        state.w89 = state.w152 & ~state.w89;
        state.w89 = state.w90 ^ state.w89;
        state.w90 = state.w114 & state.w89;
        state.w90 = state.w85 ^ state.w90;
        // w153 becomes the next selector, and w154, w155 and w156 mask its outputs. Words such as
        // w20, w47 and w78 combine with it into w141, w24, w152, w12, w94, w18, w60 and w10.
        state.w153 = state.w90 ^ state.w153;
        state.w141 = state.w153 | state.w141;
        state.w141 = state.w24 ^ state.w141;
        state.w37 = state.w37 & ~state.w153;
        state.w37 = state.w132 ^ state.w37;
        state.w37 = state.w154 & ~state.w37;
        state.w132 = state.w20 & state.w153;
        state.w24 = state.w132 & ~state.w47;
        state.w90 = state.w153 | state.w78;
        state.w152 = state.w90 | state.w47;
        state.w106 = state.w90 & ~state.w78;
        state.w151 = state.w20 & ~state.w106;
        state.w29 = state.w20 & ~state.w106;
        state.w106 = state.w20 & ~state.w106;
        state.w106 = state.w78 ^ state.w106;
        state.w106 = state.w106 & ~state.w47;
        state.w68 = state.w20 & ~state.w90;
        state.w68 = state.w47 | state.w68;
        state.w18 = state.w78 & state.w153;
        state.w29 = state.w18 ^ state.w29;
        state.w12 = state.w29 & ~state.w47;
        state.w45 = state.w78 & ~state.w18;
        state.w100 = state.w20 & state.w18;
        state.w100 = state.w18 ^ state.w100;
        state.w152 = state.w100 ^ state.w152;
        state.w124 = state.w124 & ~state.w153;
        state.w124 = state.w60 ^ state.w124;
        state.w124 = state.w154 & ~state.w124;
        state.w124 = state.w141 ^ state.w124;
        state.w17 = state.w124 ^ state.w17;
        state.w124 = state.w17 & state.w88;
        state.w137 = state.w137 & ~state.w153;
        state.w137 = state.w139 ^ state.w137;
        state.w137 = state.w154 & ~state.w137;
        state.w139 = state.w153 & ~state.w78;
        state.w141 = state.w20 & state.w139;
        state.w141 = state.w18 ^ state.w141;
        state.w24 = state.w141 ^ state.w24;
        state.w24 = state.w155 & state.w24;
        state.w24 = state.w152 ^ state.w24;
        state.w24 = state.w24 & ~state.w156;
        state.w141 = state.w155 & state.w141;
        state.w152 = state.w20 & state.w139;
        state.w152 = state.w90 ^ state.w152;
        state.w152 = state.w152 | state.w47;
        state.w152 = state.w94 ^ state.w152;
        state.w152 = state.w155 & ~state.w152;
        state.w64 = state.w153 | state.w64;
        state.w64 = state.w02 ^ state.w64;
        state.w137 = state.w64 ^ state.w137;
        state.w157 = state.w137 ^ state.w157;
        // w137 = w130 ^ w157 is turned into w110 & ~w137 and stored in both w64 and w137. w02 =
        // (w157 & ~w130) ^ w130 equals w157 | w130.
        state.w137 = state.w130 ^ state.w157;
        state.w64 = state.w110 & ~state.w137;
        state.w137 = state.w110 & ~state.w137;
        state.w02 = state.w157 & ~state.w130;
        state.w02 = state.w130 ^ state.w02;
        state.w94 = state.w20 & ~state.w153;
        state.w94 = state.w18 ^ state.w94;
        state.w12 = state.w94 ^ state.w12;
        state.w12 = state.w155 & ~state.w12;
        state.w94 = state.w20 & ~state.w153;
        state.w94 = state.w78 ^ state.w94;
        state.w94 = state.w94 & ~state.w47;
        state.w94 = state.w29 ^ state.w94;
        state.w94 = state.w155 & state.w94;
        state.w29 = state.w78 & ~state.w153;
        state.w18 = state.w20 & state.w29;
        state.w18 = state.w153 ^ state.w18;
        state.w18 = state.w18 | state.w47;
        state.w90 = state.w29 ^ state.w20;
        state.w60 = state.w47 & state.w90;
        state.w60 = state.w132 ^ state.w60;
        state.w60 = state.w155 & state.w60;
        state.w132 = state.w90 & ~state.w47;
        state.w10 = state.w90 ^ state.w10;
        state.w94 = state.w10 ^ state.w94;
        state.w94 = state.w94 & ~state.w156;
        state.w29 = state.w20 & state.w29;
        state.w18 = state.w29 ^ state.w18;
        state.w18 = state.w155 & state.w18;
        state.w29 = state.w153 ^ state.w78;
        state.w10 = state.w20 & ~state.w29;
        state.w10 = state.w139 ^ state.w10;
        state.w10 = state.w47 & state.w10;
        state.w10 = state.w100 ^ state.w10;
        state.w10 = state.w155 & ~state.w10;
        state.w132 = state.w29 ^ state.w132;
        state.w60 = state.w132 ^ state.w60;
        state.w60 = state.w60 | state.w156;
        state.w132 = state.w29 ^ state.w47;
        state.w12 = state.w132 ^ state.w12;
        state.w94 = state.w12 ^ state.w94;
        // w09 has been read as an input since the first steps and gets its new value only here.
        // Every earlier read saw the incoming w09, and every later one sees this update. The group
        // below combines it with w25, w17, w13, w86, w88 and w131.
        state.w09 = state.w94 ^ state.w09;
        // (w09 | w25) & ~w17 keeps a bit that is set in either word only where w17 is 0.
        state.w94 = state.w09 | state.w25;
        state.w94 = state.w94 & ~state.w17;
        state.w12 = state.w25 & ~state.w09;
        state.w124 = state.w12 ^ state.w124;
        state.w124 = state.w13 & ~state.w124;
        state.w12 = state.w09 | state.w25;
        state.w12 = state.w88 ^ state.w12;
        state.w132 = state.w12 & state.w17;
        state.w12 = state.w12 & state.w17;
        state.w100 = state.w09 | state.w25;
        state.w100 = state.w55 ^ state.w100;
        state.w139 = state.w17 & ~state.w100;
        state.w44 = state.w09 | state.w44;
        state.w44 = state.w25 ^ state.w44;
        state.w93 = state.w86 & ~state.w09;
        state.w93 = state.w86 ^ state.w93;
        state.w01 = state.w93 & ~state.w25;
        state.w91 = state.w93 & ~state.w131;
        state.w84 = state.w88 & ~state.w09;
        state.w84 = state.w38 ^ state.w84;
        state.w12 = state.w84 ^ state.w12;
        state.w12 = state.w13 & ~state.w12;
        state.w84 = state.w09 | state.w86;
        state.w84 = state.w86 ^ state.w84;
        state.w95 = state.w84 & state.w25;
        state.w84 = state.w84 & state.w25;
        state.w49 = state.w09 | state.w16;
        state.w80 = state.w17 | state.w49;
        state.w80 = state.w100 ^ state.w80;
        state.w124 = state.w80 ^ state.w124;
        state.w132 = state.w49 ^ state.w132;
        state.w132 = state.w13 & ~state.w132;
        state.w16 = state.w09 | state.w16;
        state.w16 = state.w88 ^ state.w16;
        state.w139 = state.w16 ^ state.w139;
        state.w49 = state.w25 & ~state.w09;
        state.w49 = state.w113 ^ state.w49;
        state.w49 = state.w49 & ~state.w17;
        state.w49 = state.w16 ^ state.w49;
        state.w49 = state.w13 & state.w49;
        state.w80 = state.w62 & ~state.w09;
        state.w80 = state.w08 ^ state.w80;
        state.w94 = state.w80 ^ state.w94;
        state.w12 = state.w94 ^ state.w12;
        state.w94 = state.w62 & ~state.w09;
        state.w100 = state.w09 | state.w86;
        state.w100 = state.w25 & ~state.w100;
        state.w100 = state.w131 | state.w100;
        state.w82 = state.w09 | state.w88;
        state.w81 = state.w09 | state.w38;
        state.w81 = state.w55 ^ state.w81;
        state.w81 = state.w17 & ~state.w81;
        state.w81 = state.w82 ^ state.w81;
        state.w49 = state.w81 ^ state.w49;
        state.w88 = state.w88 ^ state.w09;
        state.w88 = state.w88 & state.w17;
        state.w81 = state.w09 | state.w38;
        state.w81 = state.w38 ^ state.w81;
        state.w88 = state.w81 ^ state.w88;
        state.w88 = state.w13 & state.w88;
        state.w82 = state.w81 & ~state.w17;
        state.w82 = state.w16 ^ state.w82;
        state.w132 = state.w82 ^ state.w132;
        state.w62 = state.w62 & ~state.w09;
        state.w62 = state.w55 ^ state.w62;
        state.w55 = state.w17 & ~state.w62;
        state.w55 = state.w44 ^ state.w55;
        state.w44 = state.w09 | state.w08;
        state.w44 = state.w17 & ~state.w44;
        state.w44 = state.w80 ^ state.w44;
        state.w88 = state.w44 ^ state.w88;
        state.w44 = state.w09 | state.w86;
        state.w80 = state.w17 & ~state.w09;
        state.w80 = state.w94 ^ state.w80;
        state.w80 = state.w13 & ~state.w80;
        state.w80 = state.w55 ^ state.w80;
        // w55 = w86 ^ w09 replaces the value built just above only after that value has gone into
        // w80.
        state.w55 = state.w86 ^ state.w09;
        state.w01 = state.w55 ^ state.w01;
        state.w01 = state.w131 | state.w01;
        state.w38 = state.w38 ^ state.w09;
        state.w38 = state.w38 & state.w17;
        state.w38 = state.w81 ^ state.w38;
        state.w38 = state.w13 & ~state.w38;
        state.w38 = state.w139 ^ state.w38;
        state.w139 = state.w113 ^ state.w09;
        state.w139 = state.w17 & ~state.w139;
        state.w139 = state.w62 ^ state.w139;
        state.w139 = state.w13 & state.w139;
        state.w113 = state.w113 & ~state.w09;
        state.w113 = state.w25 ^ state.w113;
        state.w113 = state.w17 & ~state.w113;
        state.w139 = state.w113 ^ state.w139;
        state.w113 = state.w86 & ~state.w09;
        state.w113 = state.w25 | state.w113;
        state.w113 = state.w55 ^ state.w113;
        state.w113 = state.w131 | state.w113;
        state.w151 = state.w29 ^ state.w151;
        state.w68 = state.w151 ^ state.w68;
        state.w152 = state.w68 ^ state.w152;
        state.w68 = state.w47 & state.w29;
        state.w68 = state.w90 ^ state.w68;
        state.w18 = state.w68 ^ state.w18;
        state.w60 = state.w18 ^ state.w60;
        // w158 becomes the final selector. w05, w148 and w118 mask the outputs, while w22, w128,
        // w126, w130, w111, w96 and w42 supply the data words from the w130 combinations.
        state.w158 = state.w60 ^ state.w158;
        state.w60 = state.w22 & ~state.w158;
        state.w18 = state.w22 & ~state.w158;
        state.w18 = state.w42 ^ state.w18;
        state.w68 = state.w05 & state.w18;
        state.w90 = state.w128 & ~state.w158;
        state.w90 = state.w05 & state.w90;
        state.w151 = state.w126 & ~state.w158;
        state.w151 = state.w66 ^ state.w151;
        state.w151 = state.w148 & ~state.w151;
        state.w62 = state.w158 | state.w130;
        state.w62 = state.w111 ^ state.w62;
        state.w62 = state.w05 & state.w62;
        state.w81 = state.w130 & ~state.w158;
        state.w81 = state.w111 ^ state.w81;
        state.w94 = state.w130 & ~state.w158;
        state.w94 = state.w22 ^ state.w94;
        state.w94 = state.w05 & state.w94;
        state.w82 = state.w130 & ~state.w158;
        state.w82 = state.w42 ^ state.w82;
        state.w94 = state.w82 ^ state.w94;
        state.w94 = state.w148 & ~state.w94;
        state.w82 = state.w158 | state.w128;
        state.w16 = state.w05 & ~state.w82;
        state.w77 = state.w126 ^ state.w158;
        state.w90 = state.w77 ^ state.w90;
        state.w77 = state.w22 & ~state.w158;
        state.w77 = state.w130 ^ state.w77;
        state.w77 = state.w77 | state.w05;
        state.w77 = state.w81 ^ state.w77;
        state.w79 = state.w96 ^ state.w158;
        state.w79 = state.w05 & state.w79;
        state.w79 = state.w60 ^ state.w79;
        state.w79 = state.w148 & ~state.w79;
        state.w79 = state.w77 ^ state.w79;
        state.w77 = state.w158 | state.w96;
        state.w77 = state.w05 & state.w77;
        state.w77 = state.w18 ^ state.w77;
        state.w151 = state.w77 ^ state.w151;
        state.w77 = state.w130 & ~state.w158;
        state.w77 = state.w96 ^ state.w77;
        state.w77 = state.w05 & ~state.w77;
        state.w126 = state.w126 & ~state.w158;
        state.w126 = state.w22 ^ state.w126;
        state.w22 = state.w158 | state.w130;
        state.w22 = state.w128 ^ state.w22;
        state.w22 = state.w22 | state.w05;
        state.w22 = state.w82 ^ state.w22;
        state.w22 = state.w148 & state.w22;
        state.w22 = state.w90 ^ state.w22;
        state.w22 = state.w118 & ~state.w22;
        state.w42 = state.w158 | state.w42;
        state.w42 = state.w128 ^ state.w42;
        state.w68 = state.w42 ^ state.w68;
        state.w42 = state.w66 ^ state.w158;
        state.w90 = state.w05 & state.w42;
        state.w90 = state.w81 ^ state.w90;
        state.w81 = state.w42 ^ state.w05;
        state.w94 = state.w81 ^ state.w94;
        state.w22 = state.w94 ^ state.w22;
        state.w22 = state.w22 ^ state.w155;
        state.w42 = state.w05 & ~state.w42;
        state.w42 = state.w126 ^ state.w42;
        state.w42 = state.w148 & state.w42;
        state.w42 = state.w66 ^ state.w42;
        state.w42 = state.w118 & ~state.w42;
        state.w66 = state.w130 & ~state.w158;
        state.w66 = state.w130 ^ state.w66;
        state.w77 = state.w66 ^ state.w77;
        state.w77 = state.w148 & ~state.w77;
        state.w77 = state.w68 ^ state.w77;
        state.w42 = state.w77 ^ state.w42;
        state.w116 = state.w42 ^ state.w116;
        state.w42 = state.w158 | state.w111;
        state.w42 = state.w128 ^ state.w42;
        state.w62 = state.w42 ^ state.w62;
        state.w62 = state.w148 & ~state.w62;
        state.w62 = state.w90 ^ state.w62;
        state.w62 = state.w62 & state.w118;
        state.w62 = state.w79 ^ state.w62;
        // w31 is updated only now, after it has masked the w30 and w120 groups above; all of those
        // steps used its incoming value.
        state.w31 = state.w62 ^ state.w31;
        state.w62 = state.w158 | state.w130;
        state.w16 = state.w62 ^ state.w16;
        state.w96 = state.w96 & ~state.w158;
        state.w96 = state.w148 & state.w96;
        state.w96 = state.w16 ^ state.w96;
        state.w96 = state.w118 & state.w96;
        state.w96 = state.w151 ^ state.w96;
        state.w159 = state.w96 ^ state.w159;
        // w29 still holds w153 ^ w78, so this gives (w20 & (w153 ^ w78)) ^ w45, where w45 = w78 &
        // ~w18 from the w153 group. The result reaches w160 through w141.
        state.w29 = state.w20 & state.w29;
        state.w29 = state.w45 ^ state.w29;
        state.w141 = state.w29 ^ state.w141;
        state.w141 = state.w156 | state.w141;
        state.w141 = state.w152 ^ state.w141;
        state.w160 = state.w141 ^ state.w160;
        // The last steps store combinations of the new w160 with w145 and w110, and the method
        // then returns with them in the state. w152 = (w145 | w160 | w110) ^ w110, w29 = w145 &
        // ~w160 and w45 = w160 & ~w145. Example with w160=1 and w145=0: w29=0 and w45=1.
        state.w141 = state.w160 | state.w110;
        state.w152 = state.w145 | state.w141;
        state.w152 = state.w110 ^ state.w152;
        state.w29 = state.w145 | state.w160;
        state.w29 = state.w160 ^ state.w29;
        state.w45 = state.w160 & ~state.w145;
    }
}
