/*
 * Turns one job object of a server answer into the strings a list row shows, through fromJob.
 * Numbers are stored as text so that adapters can print them directly.
 */
package com.valsalio.huoshanzhipin.entity;

import com.alibaba.fastjson.JSONObject;

/**
 * One job as a list row shows it.
 */
public class DailyEntity {
    private String jobId, title, label, money, unit, gsName, location, time;

    /**
     * A row from one job of a server answer.
     */
    public static DailyEntity fromJob(JSONObject job) {
        // Each field copies one key of the job; for example "id" 12 becomes jobId "12", which
        // PartMsgFragment later passes as the detail screen's "jobId" extra.
        DailyEntity data = new DailyEntity();
        data.setTitle(job.getString("title"));
        data.setJobId("" + job.getInteger("id"));
        data.setLabel(job.getString("jobPayType"));
        // The pay amount is kept as text, so Part3JobPubAdapter can join it straight to the unit.
        data.setMoney("" + job.getInteger("jobPay"));
        data.setUnit(job.getString("jobPayUnit"));
        data.setGsName(job.getString("jobCompany"));
        data.setLocation(job.getString("jobAddress"));
        data.setTime(job.getString("time"));
        return data;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGsName() {
        return gsName;
    }

    public void setGsName(String gsName) {
        this.gsName = gsName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
