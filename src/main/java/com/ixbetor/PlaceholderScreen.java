/*
 * Empty final class with no members or behaviour.
 */
package com.ixbetor;

public final class PlaceholderScreen {}
