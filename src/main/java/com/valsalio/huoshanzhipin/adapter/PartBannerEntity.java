/*
 * Holds one banner as fields with plain getters and setters and no checks. Until they are set,
 * action and dataType read 0 and the strings read null.
 */
package com.valsalio.huoshanzhipin.adapter;

/**
 * One banner as the server gives it.
 */
public class PartBannerEntity {
    private int action, dataType;
    private String url, title, fileUrl;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
