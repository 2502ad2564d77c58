/*
 * Empty type with no state; the byte constructor reaches the private one.
 */
package com.mivorio.dev287394.app397647;

public final class PrivateConstructorTag {
    PrivateConstructorTag(byte b) {
        this();
    }

    private PrivateConstructorTag() {
    }
}
