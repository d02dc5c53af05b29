/*
 * Gson-mapped detail of one task. The top-level fields describe the task, and steps holds a list
 * of TaskStep objects in JSON order, each with its own link, payout and timing values. Every value
 * comes from the JSON key named in its SerializedName annotation. Getters and setters only read
 * and write these fields, with no validation or conversion.
 */
package net.youmi.overseas.android.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskDetailEntity {

    /**
     * Stored as a plain int; nothing here checks it against the step values in taskStepList. A
     * missing key leaves it 0.
     */
    @SerializedName("current_step")
    private int currentStep;

    @SerializedName("icon")
    private String icon;

    @SerializedName("name")
    private String name;

    @SerializedName("oid")
    private long oid;

    /**
     * The JSON key is package, which is a Java keyword, so the field needs a different name.
     */
    @SerializedName("package")
    private String packageName;

    /**
     * Null rather than an empty list when the key is absent, so callers must check it before
     * iterating.
     */
    @SerializedName("steps")
    private List<TaskStep> taskStepList;

    /**
     * Payout amounts stay as strings; no numeric parsing is done here.
     */
    @SerializedName("tot_payout")
    private String totPayout;

    public int getCurrentStep() {
        return currentStep;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public long getOid() {
        return oid;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<TaskStep> getTaskStepList() {
        return taskStepList;
    }

    public String getTotPayout() {
        return totPayout;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTaskStepList(List<TaskStep> taskStepList) {
        this.taskStepList = taskStepList;
    }

    public void setTotPayout(String totPayout) {
        this.totPayout = totPayout;
    }

    //////////////////内嵌子类//////////////////
    public static class TaskStep {

        /**
         * Named codes 1 to 3 for callers to compare step values with; this class only stores raw
         * ints. TaskStep is a static nested class so Gson can create it without an enclosing
         * TaskDetailEntity.
         */
        public static final int TYPE_POSTBACK = 1;
        public static final int TYPE_APP_INSTALL = 2;
        public static final int TYPE_APP_EXPERIENCE = 3;

        @SerializedName("action_link")
        private String actionLink;

        @SerializedName("description")
        private String description;

        /**
         * experience_duration is read as an int and remain_click_interval as a long. This class
         * does not fix their units.
         */
        @SerializedName("experience_duration")
        private int experienceDuration;

        @SerializedName("id")
        private long id;

        @SerializedName("payout")
        private String payout;

        @SerializedName("payout_type")
        private int payoutType;

        @SerializedName("record_status")
        private int recordStatus;

        @SerializedName("remain_click_interval")
        private long remainClickInterval;

        /**
         * step (an int) and id (a long) come from separate keys. Nothing here ties either one to
         * the outer currentStep.
         */
        @SerializedName("step")
        private int step;

        @SerializedName("title")
        private String title;

        public String getActionLink() {
            return actionLink;
        }

        public String getDescription() {
            return description;
        }

        public int getExperienceDuration() {
            return experienceDuration;
        }

        public long getId() {
            return id;
        }

        public String getPayout() {
            return payout;
        }

        public int getPayoutType() {
            return payoutType;
        }

        public int getRecordStatus() {
            return recordStatus;
        }

        public long getRemainClickInterval() {
            return remainClickInterval;
        }

        public int getStep() {
            return step;
        }

        public String getTitle() {
            return title;
        }

        public void setActionLink(String actionLink) {
            this.actionLink = actionLink;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExperienceDuration(int experienceDuration) {
            this.experienceDuration = experienceDuration;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPayout(String payout) {
            this.payout = payout;
        }

        public void setPayoutType(int payoutType) {
            this.payoutType = payoutType;
        }

        public void setRecordStatus(int recordStatus) {
            this.recordStatus = recordStatus;
        }

        public void setRemainClickInterval(long remainClickInterval) {
            this.remainClickInterval = remainClickInterval;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
