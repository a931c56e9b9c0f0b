/*
 * Status a view model posts: a type, with three reserved negative codes.
 */
package cn.galsatia.mooocat.base;

/**
 * description: BaseMutualData
 */
public class BaseMutualData {
    public static final int API_START = -1;
    public static final int API_EDN = -2;
    public static final int SHOW_TOAST = -3;

    public int type;
}
