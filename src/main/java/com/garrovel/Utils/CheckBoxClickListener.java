/*
 * Declares a class with no fields or methods; it does nothing.
 */
package com.garrovel.Utils;

public class CheckBoxClickListener {
}
