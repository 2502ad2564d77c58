/*
 * Holds one shared PrivateConstructorTag, created when this class initializes.
 */
package com.mivorio.dev287394.app397647;

final class PrivateConstructorTagHolder {
    public static final PrivateConstructorTag tag = new PrivateConstructorTag((byte) 0);
}
