/*
 * Declares an empty class with no fields, methods or state beyond Object's.
 */
package cn.galsatia.mooocat.bean.itembean;

public class RecordAllItemBean {
}
