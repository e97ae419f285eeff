package unnamed;

/**
 * One stage that processes a block. The bitslice stages work on the words of their CipherState
 * and leave both buffers as they are.
 */
interface BlockTransform {
    void processBlock(byte[] input, byte[] output);
}
