/*
 * Holds the image URL of one banner page.
 */
package com.valsalio.huoshanzhipin.entity;

/**
 * One banner page's model: the image it shows.
 */
public class BeanXBanner {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
