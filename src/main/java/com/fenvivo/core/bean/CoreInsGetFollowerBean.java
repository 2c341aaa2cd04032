package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import java.util.List;

/**
 * One page of an Instagram account's followers.
 */
public class CoreInsGetFollowerBean extends BaseBean {

    private List<CoreInsGetFollowerUserBean> users;
    private String next_max_id;

    public List<CoreInsGetFollowerUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<CoreInsGetFollowerUserBean> users) {
        this.users = users;
    }

    public String getNext_max_id() {
        return next_max_id;
    }

    public void setNext_max_id(String next_max_id) {
        this.next_max_id = next_max_id;
    }
}
