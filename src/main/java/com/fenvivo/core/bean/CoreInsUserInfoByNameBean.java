package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

import java.util.List;

/**
 * An Instagram profile looked up by user name, in the shape of the profile page's data
 * (entry_data.ProfilePage[0].graphql.user); the timeline edges carry the posts.
 */
public class CoreInsUserInfoByNameBean extends BaseBean {

    private EntryDataBean entry_data;

    public EntryDataBean getEntry_data() {
        return entry_data;
    }

    public void setEntry_data(EntryDataBean entry_data) {
        this.entry_data = entry_data;
    }

    public static class EntryDataBean extends BaseBean {

        private List<ProfilePageBean> ProfilePage;

        public List<ProfilePageBean> getProfilePage() {
            return ProfilePage;
        }

        public void setProfilePage(List<ProfilePageBean> ProfilePage) {
            this.ProfilePage = ProfilePage;
        }

        public static class ProfilePageBean extends BaseBean {

            private GraphqlBean graphql;

            public GraphqlBean getGraphql() {
                return graphql;
            }

            public void setGraphql(GraphqlBean graphql) {
                this.graphql = graphql;
            }

            public static class GraphqlBean extends BaseBean {

                private UserBean user;

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public static class UserBean extends BaseBean {

                    private String id;
                    private String username;
                    private String full_name;
                    private String profile_pic_url;
                    private boolean is_private;
                    private TimelineMediaBean edge_owner_to_timeline_media;
                    private CountBean edge_followed_by;
                    private CountBean edge_follow;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }

                    public String getFull_name() {
                        return full_name;
                    }

                    public void setFull_name(String full_name) {
                        this.full_name = full_name;
                    }

                    public String getProfile_pic_url() {
                        return profile_pic_url;
                    }

                    public void setProfile_pic_url(String profile_pic_url) {
                        this.profile_pic_url = profile_pic_url;
                    }

                    public boolean isIs_private() {
                        return is_private;
                    }

                    public void setIs_private(boolean is_private) {
                        this.is_private = is_private;
                    }

                    public TimelineMediaBean getEdge_owner_to_timeline_media() {
                        return edge_owner_to_timeline_media;
                    }

                    public void setEdge_owner_to_timeline_media(TimelineMediaBean edge_owner_to_timeline_media) {
                        this.edge_owner_to_timeline_media = edge_owner_to_timeline_media;
                    }

                    public CountBean getEdge_followed_by() {
                        return edge_followed_by;
                    }

                    public void setEdge_followed_by(CountBean edge_followed_by) {
                        this.edge_followed_by = edge_followed_by;
                    }

                    public CountBean getEdge_follow() {
                        return edge_follow;
                    }

                    public void setEdge_follow(CountBean edge_follow) {
                        this.edge_follow = edge_follow;
                    }
                }
            }
        }
    }

    public static class CountBean extends BaseBean {

        private String count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    public static class TimelineMediaBean extends CountBean {

        private List<EdgeBean> edges;

        public List<EdgeBean> getEdges() {
            return edges;
        }

        public void setEdges(List<EdgeBean> edges) {
            this.edges = edges;
        }
    }

    public static class EdgeBean extends BaseBean {

        private CoreInsUserMediaInfoByUserNameNodeBean node;

        public CoreInsUserMediaInfoByUserNameNodeBean getNode() {
            return node;
        }

        public void setNode(CoreInsUserMediaInfoByUserNameNodeBean node) {
            this.node = node;
        }
    }
}
