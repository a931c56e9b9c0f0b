/*
 * The list form of the response envelope, holding a status code, a message and a typed list
 * payload. It is filled by deserialization, and data stays null when the payload omits it.
 */
package cn.galsatia.mooocat.api;

import java.util.List;

/**
 * 接口返回的列表数据外壳：code 为 0 时成功，data 为数据列表，msg 为提示
 */
public class BaseEntityArray<T> {
    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
