/*
 * Can only be created through the byte-tag constructor, which delegates to the private one.
 */
package com.mivorio.dev622020.app605572;

public final class ConstructorTag {
    private ConstructorTag() {
    }

    ConstructorTag(byte b) {
        this();
    }
}
