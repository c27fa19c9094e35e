/*
 * An immutable pair of a public numeric code and a private label. NONE uses code zero.
 */
package com.ixbetor.registry;

public final class Tag {
    public static final Tag NONE = new Tag(0, "");
    private final String label;
    public final int code;
    public Tag(final int code, final String label) {
        this.label = label;
        this.code = code;

    }

}
