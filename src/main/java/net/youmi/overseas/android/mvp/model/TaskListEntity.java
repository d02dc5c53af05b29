/*
 * One page of tasks as Gson maps it: the short keys p, n, tot and data fill pageNum, pageSize,
 * total and the task list.
 */
package net.youmi.overseas.android.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskListEntity {

    @SerializedName("p")
    private int pageNum;

    @SerializedName("n")
    private int pageSize;

    /**
     * Null when data is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    private List<TaskEntity> taskEntityList;

    /**
     * total is a long, wider than the two int page fields.
     */
    @SerializedName("tot")
    private long total;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<TaskEntity> getTaskEntityList() {
        return taskEntityList;
    }

    public long getTotal() {
        return total;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTaskEntityList(List<TaskEntity> taskEntityList) {
        this.taskEntityList = taskEntityList;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
