/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.torvitor.zsyt;

public class DataBindingTriggerClass {
}
