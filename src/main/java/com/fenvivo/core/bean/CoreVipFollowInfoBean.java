/*
 * Holds VIP follow data for one user id: a begin time, an end time and a nested FollowVipTypeBean
 * for the type. The outer bean keeps only a reference to the nested one, which stays null until
 * set. CoreVipFollowInfoBean_Table stores that reference as the nested bean's id and rebuilds it
 * from that id when reading.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * vip追帖信息
 */
public class CoreVipFollowInfoBean extends BaseBean {


    private String insUserId;//当前ins用户ID

    private long vipBeginTime;//vip开始时间

    private long vipEndTime;//vip结束时间


    /**
     * May be null; the table adapter then writes NULL for followVipType_id and skips saving the
     * nested bean.
     */
    private FollowVipTypeBean followVipType;


    public String getInsUserId() {
        return insUserId;
    }

    public void setInsUserId(String insUserId) {
        this.insUserId = insUserId;
    }

    public long getVipBeginTime() {
        return vipBeginTime;
    }

    public void setVipBeginTime(long vipBeginTime) {
        this.vipBeginTime = vipBeginTime;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }


    public FollowVipTypeBean getFollowVipType() {
        return followVipType;
    }

    public void setFollowVipType(FollowVipTypeBean followVipType) {
        this.followVipType = followVipType;
    }


    /**
     * Being static, this bean can be created without an outer instance. Its id is the value
     * written to the outer table's followVipType_id and later used to query it back, so an id left
     * at 0 is stored as 0.
     */
    public static class FollowVipTypeBean extends BaseBean {

        private long id;
        private long vipTypeId;
        private long duration;
        private long dailyFollowCnt;

        private String description;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getVipTypeId() {
            return vipTypeId;
        }

        public void setVipTypeId(long vipTypeId) {
            this.vipTypeId = vipTypeId;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getDailyFollowCnt() {
            return dailyFollowCnt;
        }

        public void setDailyFollowCnt(long dailyFollowCnt) {
            this.dailyFollowCnt = dailyFollowCnt;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }


    }
}
