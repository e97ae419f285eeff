package unnamed;

/**
 * The words shared by the bitslice stages. Each field is one word of parallel bit lanes; the
 * stages read and rewrite them in place, so one object carries the state from call to call.
 */
final class CipherState {
    // The numbered words of BitsliceRound.
    long w01, w02, w03, w04, w05, w06, w07, w08, w09, w10, w11, w12, w13, w14, w15, w16, w17, w18;
    long w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36;
    long w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54;
    long w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72;
    long w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90;
    long w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106;
    long w107, w108, w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121;
    long w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135, w136;
    long w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150, w151;
    long w152, w153, w154, w155, w156, w157, w158, w159, w160;
    // The lettered words of BitsliceStepper and BitsliceTransform.
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB;
    long aC, aD, aE, aG, aH, aI, aJ, aK, aL, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ;
    long aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av;
    long aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR;
    long bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp;
    long bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cb, cc, cd, ce, cf, cg, ch, ci, d, e, f, g, h;
    long i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
}
