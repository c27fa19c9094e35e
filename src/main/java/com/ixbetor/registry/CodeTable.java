/*
 * Named Tag constants, each pairing a numeric code with a short label, grouped into five blocks.
 * The labels are opaque strings that nothing here interprets.
 */
package com.ixbetor.registry;

public final class CodeTable {
    /**
     * Each constant's name repeats its numeric code. Lookups by number should read Tag.code, since
     * the name does not hold the value at runtime.
     */
    public static final Tag CODE_891227 = new Tag(891227, "3SN");
    public static final Tag CODE_891237 = new Tag(891237, "3Sp");
    public static final Tag CODE_895247 = new Tag(895247, "3SK");
    public static final Tag CODE_895257 = new Tag(895257, "3So");
    public static final Tag CODE_913277 = new Tag(913277, "3SG");
    public static final Tag CODE_913287 = new Tag(913287, "36f");
    public static final Tag CODE_913297 = new Tag(913297, "36d");
    public static final Tag CODE_913307 = new Tag(913307, "36Q");
    /**
     * Declaration order does not follow numeric order, e.g. 913347 precedes 913327 and 913317
     * comes later. Nothing here depends on order.
     */
    public static final Tag CODE_913347 = new Tag(913347, "36c");
    public static final Tag CODE_913327 = new Tag(913327, "36m");
    public static final Tag CODE_913357 = new Tag(913357, "36D");
    public static final Tag CODE_913317 = new Tag(913317, "3zR");
    public static final Tag CODE_913367 = new Tag(913367, "3z8");
    public static final Tag CODE_913337 = new Tag(913337, "WmN");

    /**
     * Second block: three codes far apart, not a sequence.
     */
    public static final Tag CODE_1027987 = new Tag(1027987, "WmS");
    public static final Tag CODE_1066427 = new Tag(1066427, "Wmp");
    public static final Tag CODE_1112887 = new Tag(1112887, "WmK");

    /**
     * Third block: eight codes between 886987 and 888487, also listed out of numeric order.
     */
    public static final Tag CODE_886997 = new Tag(886997, "Wmo");
    public static final Tag CODE_887027 = new Tag(887027, "WmG");
    public static final Tag CODE_887007 = new Tag(887007, "WAf");
    public static final Tag CODE_887047 = new Tag(887047, "WAd");
    public static final Tag CODE_887057 = new Tag(887057, "WAQ");
    public static final Tag CODE_887017 = new Tag(887017, "WAc");
    public static final Tag CODE_886987 = new Tag(886987, "WAm");
    public static final Tag CODE_888487 = new Tag(888487, "WAD");

    /**
     * Fourth block: six codes, the last two well outside the range of the first four.
     */
    public static final Tag CODE_889497 = new Tag(889497, "WoR");
    public static final Tag CODE_889667 = new Tag(889667, "Wo8");
    public static final Tag CODE_889747 = new Tag(889747, "Wo9");
    public static final Tag CODE_889757 = new Tag(889757, "Wo7");
    public static final Tag CODE_1016947 = new Tag(1016947, "WoV");
    public static final Tag CODE_1112877 = new Tag(1112877, "WoC");

    /**
     * Fifth block: four codes in the range above one million.
     */
    public static final Tag CODE_1019967 = new Tag(1019967, "WHt");
    public static final Tag CODE_1016957 = new Tag(1016957, "WHg");
    public static final Tag CODE_1016967 = new Tag(1016967, "WHU");
    public static final Tag CODE_1027997 = new Tag(1027997, "WHr");
}
