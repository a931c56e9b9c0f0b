/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package cn.galsatia.mooocat;

public class DataBindingTriggerClass {
}
