/*
 * Holds one shared PrivateConstructorMarker, made at class initialization.
 */
package com.mivorio.dev287394.app397647;

final class PrivateConstructorMarkerHolder {
    public static final PrivateConstructorMarker marker = new PrivateConstructorMarker((byte) 0);
}
