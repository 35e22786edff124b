/*
 * Holds one shared ConstructorTag, created when TagHolder is first initialized.
 */
package com.mivorio.dev622020.app605572;

final class TagHolder {
    public static final ConstructorTag instance = new ConstructorTag((byte) 0);
}
