/*
 * Public final class with no members or behavior of its own.
 */
package com.mivorio.dev622020.app605572;

public final class EmptyHolder {
}
