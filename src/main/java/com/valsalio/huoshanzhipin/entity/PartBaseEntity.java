/*
 * Matches the shape of every answer the server returns: a status code, a message, and data of no
 * fixed type. MyCallback checks the code, and callers convert data themselves.
 */
package com.valsalio.huoshanzhipin.entity;

/**
 * The envelope of every server answer: code 200 is success, data is whatever the call returns.
 */
public class PartBaseEntity {
    private int code;
    private String msg;
    /**
     * Its runtime type is whatever the JSON converter produced, so callers turn it back to a
     * string and parse it as the object or array they expect.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints all three fields in one line.
        return "PartBaseEntity{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
