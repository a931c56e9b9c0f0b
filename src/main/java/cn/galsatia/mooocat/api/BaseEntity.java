/*
 * One response envelope holding a status code, a message and a typed payload. With getters only,
 * it is filled by Gson conversion.
 */
package cn.galsatia.mooocat.api;

/**
 * 接口返回的数据外壳：code 为 0 时成功，data 为数据，msg 为提示
 */
public class BaseEntity<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
