/*
 * Holds an id and a list of CoreUserInsCandidatesBean entries, and loads the list from the
 * candidates table on demand when it is not set.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class CoreUserInsImageVersions2Bean extends BaseBean {

    private List<CoreUserInsCandidatesBean> candidates;
    private String id;

    /**
     * When the list is null or empty, it is replaced by the stored candidates whose id column
     * equals this object's id. An empty result leaves the list empty, so the query runs again on
     * the next call.
     */
    public List<CoreUserInsCandidatesBean> getCandidates() {
        if (candidates == null || candidates.isEmpty()) {
            candidates = SQLite.select().from(CoreUserInsCandidatesBean.class)
                    .where(new SQLOperator[]{CoreUserInsCandidatesBean_Table.id.eq(id)}).queryList();
        }

        return candidates;
    }

    public void setCandidates(List<CoreUserInsCandidatesBean> candidates) {
        this.candidates = candidates;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
