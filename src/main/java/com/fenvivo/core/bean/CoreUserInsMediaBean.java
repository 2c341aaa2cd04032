/*
 * Holds one page of a user's posts with its paging state (result count, whether more pages exist,
 * the id for the next page, a load status), keyed by userId. The post list is loaded on demand:
 * getItems fills it from the item table by userId, so userId has to be set before the first
 * getItems call.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 * 一页显示的Ins全部帖子
 */
public class CoreUserInsMediaBean extends BaseBean {
    private String userId;
    private int num_results;//结果的数量
    private boolean more_available;//是否有更多分页
    private boolean auto_load_more_enabled;//是否能自动加载更多
    private String next_max_id;//下一个分页用的id
    private String status;//加载状态
    private List<CoreUserInsMediaItemBean> items;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getNum_results() {
        return num_results;
    }

    public void setNum_results(int num_results) {
        this.num_results = num_results;
    }

    public boolean isMore_available() {
        return more_available;
    }

    public void setMore_available(boolean more_available) {
        this.more_available = more_available;
    }

    public boolean isAuto_load_more_enabled() {
        return auto_load_more_enabled;
    }

    public void setAuto_load_more_enabled(boolean auto_load_more_enabled) {
        this.auto_load_more_enabled = auto_load_more_enabled;
    }

    public String getNext_max_id() {
        return next_max_id;
    }

    public void setNext_max_id(String next_max_id) {
        this.next_max_id = next_max_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CoreUserInsMediaItemBean> getItems() {
        // 为空时按userId从数据库查询帖子列表
        if (this.items == null || this.items.isEmpty()) {
            // Runs when the stored list is null or empty, so an empty list passed to setItems is
            // replaced by the query result, and every call while it stays empty queries again. The
            // rows returned are those whose userId column equals this bean's userId.
            this.items = SQLite.select().from(CoreUserInsMediaItemBean.class).where(new SQLOperator[]{CoreUserInsMediaItemBean_Table.userId.eq(userId)}).queryList();
        }
        return items;
    }

    public void setItems(List<CoreUserInsMediaItemBean> items) {
        this.items = items;
    }
}
