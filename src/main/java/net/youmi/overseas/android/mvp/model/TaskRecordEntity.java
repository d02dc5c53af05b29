/*
 * Gson-mapped entry for one task record, carrying a name, oid, points, a numeric status with its
 * text label, a step number, a step title and the time as text. Accessors only read and write the
 * fields.
 */
package net.youmi.overseas.android.mvp.model;

import com.google.gson.annotations.SerializedName;

public class TaskRecordEntity {

    /**
     * Named codes 1 and 2 for status. Any other int from the JSON is stored unchanged, and
     * statusName carries the text label separately.
     */
    public static final int STATUS_ONGOING = 1;
    public static final int STATUS_REWARDED = 2;

    @SerializedName("name")
    private String name;

    @SerializedName("oid")
    private long oid;

    /**
     * points is a long, unlike the string payout fields in the task entities.
     */
    @SerializedName("points")
    private long points;

    @SerializedName("status")
    private int status;

    @SerializedName("status_name")
    private String statusName;

    @SerializedName("step")
    private int step;

    /**
     * The JSON key title fills stepTitle; there is no field named title.
     */
    @SerializedName("title")
    private String stepTitle;

    /**
     * time stays a string; no date parsing happens in this class.
     */
    @SerializedName("time")
    private String time;

    public String getName() {
        return name;
    }

    public long getOid() {
        return oid;
    }

    public long getPoints() {
        return points;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getStep() {
        return step;
    }

    public String getStepTitle() {
        return stepTitle;
    }

    public String getTime() {
        return time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStepTitle(String stepTitle) {
        this.stepTitle = stepTitle;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
