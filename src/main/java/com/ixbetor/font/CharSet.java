package com.ixbetor.font;

/**
 * The characters a font puts in its atlas. charIndex maps a character code below 256 to its slot
 * in chars; a character that is not in the set maps to slot 0, the space.
 */
public enum CharSet {
    /**
     * The space must come first. Unmapped codes keep the default index 0, so they draw as a space.
     * Each set has fewer than 128 characters, so every index fits in a byte.
     */
    Full(" !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~"),
    AlphaNumeric(" 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz.,:;!?'\"-+/%()");

    final char[] chars;
    final byte[] charIndex = new byte[256];

    CharSet(String chars) {
        this.chars = chars.toCharArray();
        for (int i = 0; i < this.chars.length; i++) {
            // Every character must be below 256, or the index is out of bounds.
            charIndex[this.chars[i]] = (byte) i;
        }
    }
}
