/*
 * Gson-mapped summary of one task, the element type of TaskListEntity's list. It holds an id, a
 * name, an icon, payout text, a record status and two further strings. Accessors do no checks, and
 * keys missing from the JSON leave null strings and zero numbers.
 */
package net.youmi.overseas.android.mvp.model;

import com.google.gson.annotations.SerializedName;

public class TaskEntity {

    @SerializedName("conversion_flow")
    private String conversionFlow;

    @SerializedName("icon")
    private String icon;

    /**
     * id is a long, so values beyond the int range still parse.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    /**
     * payout is kept as text, unlike the numeric record_status.
     */
    @SerializedName("payout")
    private String payout;

    @SerializedName("record_status")
    private int recordStatus;

    @SerializedName("tracking_link")
    private String trackingLink;

    public String getConversionFlow() {
        return conversionFlow;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPayout() {
        return payout;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public String getTrackingLink() {
        return trackingLink;
    }

    public void setConversionFlow(String conversionFlow) {
        this.conversionFlow = conversionFlow;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayout(String payout) {
        this.payout = payout;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setTrackingLink(String trackingLink) {
        this.trackingLink = trackingLink;
    }
}
