/*
 * One page of task records, mapped by Gson the same way as TaskListEntity: p, n, tot and data fill
 * pageNum, pageSize, total and the record list.
 */
package net.youmi.overseas.android.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskRecordListEntity {
    @SerializedName("p")
    private int pageNum;

    @SerializedName("n")
    private int pageSize;

    /**
     * Null if data is absent; otherwise each element is built as a TaskRecordEntity.
     */
    @SerializedName("data")
    private List<TaskRecordEntity> taskRecordEntityList;

    /**
     * total is a long, while pageNum and pageSize are ints.
     */
    @SerializedName("tot")
    private long total;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<TaskRecordEntity> getTaskRecordEntityList() {
        return taskRecordEntityList;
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

    public void setTaskRecordEntityList(List<TaskRecordEntity> taskRecordEntityList) {
        this.taskRecordEntityList = taskRecordEntityList;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
