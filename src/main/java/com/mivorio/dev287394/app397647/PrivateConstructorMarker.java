/*
 * Empty type; package code builds it through the byte constructor.
 */
package com.mivorio.dev287394.app397647;

public final class PrivateConstructorMarker {
    PrivateConstructorMarker(byte b) {
        this();
    }

    private PrivateConstructorMarker() {
    }
}
